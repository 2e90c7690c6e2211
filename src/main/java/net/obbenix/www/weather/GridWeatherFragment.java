package net.obbenix.www.weather;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;

/**
 * Grid of cities that is its own click, long-click, observer and drag callback.
 */
public class GridWeatherFragment extends Fragment implements View.OnClickListener, View.OnLongClickListener, Observer, DragGridCallback {
    private View rootView;
    private DragGridLayout gridLayout;
    private Button editButton;
    private View emptyView;
    private Vibrator vibrator;
    private Animation exitAnim;
    private Animation enterAnim;
    private WeatherDataManager weatherState;
    private ArrayList cityViews;
    private HashMap cityViewMap;
    private HashMap weatherDataMap;
    private int currentPosition;
    private boolean refreshing;
    private boolean editMode;
    private ArrayList cityList;
    private GridClickListener clickListener;

    static {
        int[] methodIds = new int[]{2270, 2271, 2272, 2273, 2274, 2275, 2276, 2277, 2278, 2279, 2280, 2281, 2282, 2283};
        fixHelper.fixfunc(methodIds);
    }

    public GridWeatherFragment() {
        // The collections are created here, so they exist before onAttach and onCreateView run.
        // Android needs this public no-argument constructor to recreate the fragment.
        this.cityViews = new ArrayList();
        this.cityViewMap = new HashMap();
        this.weatherDataMap = new HashMap();
        this.cityList = new ArrayList();
        // Passing null selects the package-visible GridClickListener constructor, which ignores
        // the null.
        this.clickListener = new GridClickListener(this, null);
    }

    @Override
    public native void onItemMoved(int position);

    public native void swapCity(int from, int to);

    public native void addCity(WeatherLocation city);

    public native boolean toggleEditMode(boolean enabled);

    @Override
    public native void onItemRemoved(int position);

    public native void setRefreshing(boolean refreshing);

    public native void removeCity(int position);

    @Override
    public native void onAttach(Activity activity);

    @Override
    public native void onClick(View view);

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onDetach();

    @Override
    public native boolean onLongClick(View view);

    @Override
    public native void update(Observable observable, Object data);
}
