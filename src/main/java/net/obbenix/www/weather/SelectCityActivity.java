package net.obbenix.www.weather;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.google.android.gms.ads.AdView;
import com.lanrevo.luancher3.customview.FlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import snowfall.ThemeSettings;

/**
 * City picker that is both the list item listener and the click listener for its own views.
 */
public class SelectCityActivity extends Activity
        implements AdapterView.OnItemClickListener, View.OnClickListener {
    private ListView cityListView;
    private EditText searchInput;
    private TextView titleText;
    private TextView emptyText;
    private TextView resultCountText;
    private Button backButton;
    private Button confirmButton;
    private RelativeLayout searchLayout;
    private RelativeLayout loadingLayout;
    private RelativeLayout hotCityLayout;
    private View dividerView;
    private ImageView clearButton;
    private FlowLayout hotCityFlow;
    private ProgressBar loadingBar;
    CitySearchTextWatcher searchHelper;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    ThemeSettings settings;
    private Map cityMap;
    private List cityNames;
    private ArrayList hotCities;
    private WeatherLocation selectedCity;
    private CityListAdapter cityAdapter;
    private ResultCallback searchCallback;
    private AdView adView;

    static {
        fixHelper.fixfunc(new int[]{3599, 3600, 3601, 3602, 3603, 3604, 3605, 3606, 3607, 3608, 3609});
    }

    public SelectCityActivity() {
        // No city is chosen when the activity is created.
        this.selectedCity = null;
    }

    private native void loadCities();

    private native void setLoading(boolean loading);

    public native List buildCityList(Map cityMap);

    @Override
    public native void onClick(View view);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    @Override
    public native void onItemClick(AdapterView adapterView, View view, int position, long id);

    @Override
    protected native void onPause();

    @Override
    protected native void onResume();

    @Override
    protected native void onStop();
}
