/*
 * Lets the user pick a city. It shows popular cities as chips and, while text is in the search
 * box, a list of search results. On start it asks WeatherApi for the top cities, passing
 * searchCallback. buildCityList takes a result map from each WeatherLocation to its key and
 * refreshes the list, the count and the empty text. Picking a chip or a result saves the city's
 * key and name in WeatherPrefs. The activity then finishes with RESULT_OK and the city's time
 * zone, which CitiesWeatherActivity reads back. Text changes and editor actions go to helper
 * objects made in onCreate.
 */
package net.obbenix.www.weather;

import android.app.Activity;
import android.content.Intent;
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
import com.smart.edge_launcher_s7.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import snowfall.ThemeSettings;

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
    ThemeSettings themeSettings;
    private Map cityMap;
    private List foundCities;
    ArrayList hotCities;
    private WeatherLocation selectedCity;
    private CityListAdapter cityAdapter;
    ResultCallback searchCallback;
    private AdView adView;

    static {
        fixHelper.fixfunc(new int[]{3599, 3600, 3601, 3602, 3603, 3604, 3605, 3606, 3607, 3608, 3609});
    }

    public SelectCityActivity() {
        this.selectedCity = null;
    }

    /**
     * While hotCities is null, the loading panel shows and the request goes out. Once hotCities is
     * set, a later call hides the panel and adds one chip per entry.
     */
    void loadCities() {
        // The top cities are asked for once, then shown as chips.
        if (hotCities == null) {
            setLoading(true);
            WeatherApi.fetchTopCities(this, searchCallback);
            return;
        }
        setLoading(false);
        // Each entry is a Map.Entry from WeatherLocation to key. The entry itself becomes the
        // chip's tag, so onClick can read both the city and its key.
        for (Object entry : hotCities) {
            TextView chip = (TextView) getLayoutInflater().inflate(R.layout.hot_city_chip, hotCityFlow, false);
            chip.setText(((WeatherLocation) ((Map.Entry) entry).getKey()).cityName);
            chip.setTag(entry);
            chip.setOnClickListener(this);
            hotCityFlow.addView(chip);
        }
    }

    private void setLoading(boolean loading) {
        loadingLayout.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    public List buildCityList(Map cityMap) {
        // Shows the cities found (a map from city to key; null when the search failed) while text is typed.
        this.cityMap = cityMap;
        // A null map counts as no results. The map's key order becomes the list order, and
        // onItemClick indexes foundCities by list position.
        foundCities = cityMap == null ? new ArrayList() : new ArrayList(cityMap.keySet());
        cityAdapter.setCities(foundCities);
        setLoading(false);
        // With an empty search box the hot cities show and the count and empty text hide. Typed
        // text with zero results shows a count of 0 and the empty text.
        boolean searching = searchInput.length() > 0;
        hotCityLayout.setVisibility(searching ? View.GONE : View.VISIBLE);
        resultCountText.setVisibility(searching ? View.VISIBLE : View.GONE);
        resultCountText.setText(getString(R.string.city_count, foundCities.size()));
        emptyText.setVisibility(searching && foundCities.isEmpty() ? View.VISIBLE : View.GONE);
        // A null map shows the failure text; otherwise the no-result text includes the typed
        // search.
        emptyText.setText(cityMap == null ? getString(R.string.city_failed) : getString(R.string.city_none, searchInput.getText()));
        return foundCities;
    }

    @Override
    public void onClick(View view) {
        if (view == backButton) {
            finish();
            return;
        }
        if (view == clearButton) {
            searchInput.setText("");
            return;
        }
        // Any other view that carries a tag is taken to be a chip whose tag is a Map.Entry. With
        // no city chosen yet, the confirm button does nothing and the screen stays open.
        if (view.getTag() != null) {
            Map.Entry entry = (Map.Entry) view.getTag();
            selectedCity = (WeatherLocation) entry.getKey();
            WeatherPrefs.saveSelectedCity(this, (String) entry.getValue(), true);
        }
        // The picked city goes back to the cities screen as WeatherPrefs' selected city, its time zone as an extra.
        if (selectedCity != null) {
            WeatherPrefs.saveSelectedCityName(this, selectedCity.cityName);
            setResult(RESULT_OK, new Intent().putExtra("timeZone", selectedCity.timeZone));
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_city_activity);
        cityListView = (ListView) findViewById(R.id.cityListView);
        searchInput = (EditText) findViewById(R.id.searchInput);
        titleText = (TextView) findViewById(R.id.titleText);
        emptyText = (TextView) findViewById(R.id.emptyText);
        resultCountText = (TextView) findViewById(R.id.resultCountText);
        backButton = (Button) findViewById(R.id.backButton);
        confirmButton = (Button) findViewById(R.id.confirmButton);
        searchLayout = (RelativeLayout) findViewById(R.id.searchLayout);
        loadingLayout = (RelativeLayout) findViewById(R.id.loadingLayout);
        hotCityLayout = (RelativeLayout) findViewById(R.id.hotCityLayout);
        dividerView = findViewById(R.id.dividerView);
        clearButton = (ImageView) findViewById(R.id.clearButton);
        hotCityFlow = (FlowLayout) findViewById(R.id.hotCityFlow);
        loadingBar = (ProgressBar) findViewById(R.id.loadingBar);
        adView = (AdView) findViewById(R.id.adView);
        cityAdapter = new CityListAdapter(this, this);
        cityListView.setAdapter(cityAdapter);
        cityListView.setOnItemClickListener(this);
        // searchCallback must exist before loadCities runs, because the top-cities request is
        // handed it.
        searchCallback = new CitySelectCallback(this);
        searchHelper = new CitySearchTextWatcher(this, null);
        searchInput.addTextChangedListener(searchHelper);
        searchInput.setOnEditorActionListener(new CitySearchEditorListener(this));
        backButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        loadCities();
    }

    @Override
    protected void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    /**
     * position indexes foundCities, the same list the adapter was given. The city's key comes from
     * cityMap, and calling onClick with confirmButton runs the same finishing path as a chip.
     */
    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        selectedCity = (WeatherLocation) foundCities.get(position);
        WeatherPrefs.saveSelectedCity(this, (String) cityMap.get(selectedCity), true);
        onClick(confirmButton);
    }

    @Override
    protected void onPause() {
        adView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adView.resume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
