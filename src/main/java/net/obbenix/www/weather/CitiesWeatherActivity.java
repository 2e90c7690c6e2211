package net.obbenix.www.weather;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;

import com.ali.fixHelper;
import com.google.android.gms.ads.AdView;

import snowfall.ThemeSettings;

/**
 * Activity owning both a grid fragment and a paged fragment of cities, and acting as the click
 * listener for its own views.
 */
public class CitiesWeatherActivity extends Activity implements View.OnClickListener {
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    ThemeSettings settings;
    private Button backButton;
    private Button editButton;
    private FrameLayout gridContainer;
    private FrameLayout pageContainer;
    private FrameLayout toolbarContainer;
    private WeatherDataManager weatherState;
    private GridWeatherFragment gridFragment;
    private PageWeatherFragment pageFragment;
    private CitiesWeatherReceiver cityManager;
    private AdView adView;
    private Animation fadeInAnim;
    private Animation fadeOutAnim;
    private Animation slideInAnim;
    private Animation slideOutAnim;
    private Animation.AnimationListener slideInListener;
    private Animation.AnimationListener slideOutListener;

    static {
        fixHelper.fixfunc(new int[]{687, 688, 689, 690, 691, 692, 693, 694, 695, 696, 697, 698, 699, 700, 701, 702, 703, 704});
    }

    public CitiesWeatherActivity() {
    }

    private native void initLayout();

    public native void showGridView();

    public native void showPage(int page);

    public native void scrollToPage(int page, int position);

    public native void setCityName(String cityName);

    public native void addCity(WeatherLocation location);

    public native WeatherDataManager getWeatherState();

    public native void removeCity(int index);

    public native void refreshWeather();

    public native void setCurrentCity(int index);

    /**
     * Android delivers results of activities started with startActivityForResult here, before
     * onResume runs.
     */
    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onBackPressed();

    @Override
    public native void onClick(View view);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    @Override
    protected native void onPause();

    @Override
    protected native void onResume();
}
