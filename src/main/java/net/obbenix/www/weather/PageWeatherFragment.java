package net.obbenix.www.weather;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;

import net.obbenix.www.PageIndicator;

/**
 * android.app.Fragment exists only from API 11, and this annotation marks that for lint.
 */
@TargetApi(11)
public class PageWeatherFragment extends Fragment implements View.OnClickListener, Observer {
    private ViewPager viewPager;
    private PageIndicator pageIndicator;
    private WeatherPagerAdapter pagerAdapter;
    private View currentPageView;
    private WeatherDataManager weatherState;
    private ArrayList pageViews;
    private HashMap pageViewMap;
    private HashMap pageDataMap;
    private Interpolator pageInterpolator;
    private Interpolator scrollInterpolator;

    static {
        fixHelper.fixfunc(new int[]{3091, 3092, 3093, 3094, 3095, 3096, 3097, 3098, 3099, 3100});
    }

    public PageWeatherFragment() {
        // The collections are created here, so they exist before onAttach and onCreateView run.
        this.pageViews = new ArrayList();
        this.pageViewMap = new HashMap();
        this.pageDataMap = new HashMap();
    }

    public native void showCity(int position);

    public native void updateCityPage(int position, int oldPosition);

    public native void addCityPage(WeatherLocation city);

    public native void removePage(int position);

    @Override
    public native void onAttach(Activity activity);

    @Override
    public native void onClick(View view);

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onDetach();

    @Override
    public native void update(Observable observable, Object data);
}
