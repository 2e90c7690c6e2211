/*
 * Shows the user's weather cities, switching between a grid of all cities and a paged view of one
 * city. onCreate inflates the layout, creates the WeatherDataManager that both fragments take from
 * the activity in onAttach, adds the grid and page fragments to their containers, and then asks
 * for fresh weather. Back returns from the page view to the grid before leaving the screen. A city
 * picked in SelectCityActivity comes back through onActivityResult, is added and becomes current.
 * Making a city current saves it in WeatherPrefs and notifies the shared ObservableHolder hub. The
 * ad view follows the activity's pause, resume and destroy.
 */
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
import com.smart.edge_launcher_s7.R;

import net.obbenix.www.observer.ObservableHolder;

import snowfall.ThemeSettings;

public class CitiesWeatherActivity extends Activity implements View.OnClickListener {
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    ThemeSettings themeSettings;
    private Button backButton;
    private Button editButton;
    private FrameLayout gridContainer;
    private FrameLayout pageContainer;
    private FrameLayout toolbarContainer;
    private WeatherDataManager weatherState;
    private GridWeatherFragment gridFragment;
    private PageWeatherFragment pageFragment;
    private CitiesWeatherReceiver receiver;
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

    private void initLayout() {
        backButton = (Button) findViewById(R.id.backButton);
        editButton = (Button) findViewById(R.id.editButton);
        gridContainer = (FrameLayout) findViewById(R.id.gridContainer);
        pageContainer = (FrameLayout) findViewById(R.id.pageContainer);
        toolbarContainer = (FrameLayout) findViewById(R.id.toolbarContainer);
        adView = (AdView) findViewById(R.id.adView);
        backButton.setOnClickListener(this);
        editButton.setOnClickListener(this);
        // weatherState must exist before the fragments attach, because each fragment's onAttach
        // reads it through getWeatherState.
        weatherState = new WeatherDataManager(this);
        gridFragment = new GridWeatherFragment();
        pageFragment = new PageWeatherFragment();
        getFragmentManager().beginTransaction().add(R.id.gridContainer, gridFragment).add(R.id.pageContainer, pageFragment).commit();
    }

    /**
     * The edit button is shown only with the grid, since edit mode only affects grid cells.
     */
    public void showGridView() {
        pageContainer.setVisibility(View.GONE);
        gridContainer.setVisibility(View.VISIBLE);
        editButton.setVisibility(View.VISIBLE);
    }

    /**
     * page is an index into the manager's city list. The page fragment moves to it and, through
     * showCity, also makes it the current city.
     */
    public void showPage(int page) {
        gridContainer.setVisibility(View.GONE);
        editButton.setVisibility(View.GONE);
        pageContainer.setVisibility(View.VISIBLE);
        pageFragment.showCity(page);
    }

    public native void scrollToPage(int page, int position);

    public native void setCityName(String cityName);

    public void addCity(WeatherLocation location) {
        weatherState.addCity(location);
    }

    public WeatherDataManager getWeatherState() {
        return weatherState;
    }

    /**
     * index is a position in the manager's city list.
     */
    public void removeCity(int index) {
        weatherState.removeCity(index);
    }

    public void refreshWeather() {
        weatherState.refreshCities();
    }

    public void setCurrentCity(int index) {
        // The city shown becomes the selected one (the clock widget's city); observers of the hub hear of it.
        WeatherLocation city = (WeatherLocation) weatherState.getCityList().get(index);
        // The key is looked up in getCityCodes by the city's name, so a name with no entry passes
        // a null key.
        WeatherPrefs.saveSelectedCity(this, (String) weatherState.getCityCodes().get(city.cityName), false);
        WeatherPrefs.saveSelectedCityName(this, city.cityName);
        // SharedObservable marks itself changed first, so every registered observer hears this.
        ObservableHolder.getObservable().notifyObservers();
    }

    /**
     * Any request that ends with RESULT_OK is handled as a city pick, because requestCode is not
     * read. SelectCityActivity always sends an Intent with RESULT_OK, so data is not null here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // SelectCityActivity leaves the picked city in WeatherPrefs' selected city.
        if (resultCode == RESULT_OK) {
            WeatherLocation city = new WeatherLocation();
            city.cityName = WeatherPrefs.getSelectedCityName(this);
            city.timeZone = data.getStringExtra("timeZone");
            // The code is stored under the name before addCity runs, and setCurrentCity reads it
            // back by that name.
            weatherState.getCityCodes().put(city.cityName, WeatherPrefs.getSelectedCityKey(this));
            addCity(city);
            // Each city whose name matches becomes current in turn, so with duplicate names the
            // last one wins. If none matches, the current city stays as it was.
            for (int i = 0; i < weatherState.getCityList().size(); i++) {
                if (((WeatherLocation) weatherState.getCityList().get(i)).cityName.equals(city.cityName)) setCurrentCity(i);
            }
        }
    }

    /**
     * While a city page is showing, back returns to the grid instead of finishing the activity.
     */
    @Override
    public void onBackPressed() {
        if (pageContainer.getVisibility() == View.VISIBLE) {
            showGridView();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        if (view == backButton) {
            onBackPressed();
        } else if (view == editButton) {
            // toggleEditMode returns the mode it set, so the button's selected state follows the
            // grid. The label then reads confirm while editing and edit otherwise.
            editButton.setSelected(gridFragment.toggleEditMode(!editButton.isSelected()));
            editButton.setText(editButton.isSelected() ? R.string.city_confirm : R.string.weather_edit);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cities_weather_activity);
        initLayout();
        // Runs after initLayout, because weatherState is created there.
        refreshWeather();
    }

    @Override
    protected void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // The ad is paused before the activity pauses and resumed after it resumes; onDestroy
        // likewise destroys it before super.
        adView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adView.resume();
    }
}
