/*
 * Shows one ViewPager page per city in the shared WeatherDataManager, with a PageIndicator. Like
 * the grid fragment, it observes the manager's observable from view creation until detach. update
 * rebuilds the pages and the indicator when the list no longer matches the pages, then fills each
 * page from the cache. Current conditions come from the city's code, and a forecast list stored
 * under that code prefixed with "5day/" fills the forecast rows and the temperature chart.
 * showCity, called by the activity and by page swipes, moves the pager and the indicator and makes
 * that city current.
 */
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
import com.smart.edge_launcher_s7.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;

import net.obbenix.www.PageIndicator;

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
        this.pageViews = new ArrayList();
        this.pageViewMap = new HashMap();
        this.pageDataMap = new HashMap();
    }

    public void showCity(int position) {
        // If the item changes, ViewPager reports the selection to PageChangeListener, which calls
        // back here with the same position. That call moves nothing, so the repeat stops after one
        // round.
        viewPager.setCurrentItem(position, false);
        pageIndicator.setActiveMarker(position);
        ((CitiesWeatherActivity) getActivity()).setCurrentCity(position);
    }

    public native void updateCityPage(int position, int oldPosition);

    /**
     * pageViewMap maps the WeatherLocation to the page's MainWeatherViews tag; update finds each
     * city's views through it and compares the tags to spot changes. The page is appended without
     * notifying the adapter, so the caller must call notifyDataSetChanged afterwards.
     */
    public void addCityPage(WeatherLocation city) {
        View page = pagerAdapter.createPageView();
        pageViewMap.put(city, page.getTag());
        pagerAdapter.views.add(page);
    }

    public native void removePage(int position);

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        weatherState = ((CitiesWeatherActivity) activity).getWeatherState();
    }

    @Override
    public void onClick(View view) {
        // The retry button of a page reloads every city.
        weatherState.refreshCities();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.page_weather_fragment, container, false);
        viewPager = (ViewPager) root.findViewById(R.id.viewPager);
        pageIndicator = (PageIndicator) root.findViewById(R.id.pageIndicator);
        // The adapter keeps the page views in its own list, which update fills through
        // addCityPage.
        pagerAdapter = new WeatherPagerAdapter(this, getActivity());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new PageChangeListener(this));
        // As in the grid fragment, a duplicate addObserver is ignored, and the direct update fills
        // the pages once at creation.
        weatherState.getObservable().addObserver(this);
        update(null, null);
        return root;
    }

    @Override
    public void onDetach() {
        weatherState.getObservable().deleteObserver(this);
        super.onDetach();
    }

    @Override
    public void update(Observable observable, Object data) {
        // One page per city, rebuilt when the list changed; then each page shows its city's cache.
        ArrayList list = weatherState.getCityList();
        ArrayList views = pagerAdapter.views;
        // Pages match when the sizes agree and each city maps to the tag of the page at the same
        // index. If two cities swap places in the manager, index 0 now maps to page 1's tag, so
        // everything is rebuilt.
        boolean same = list.size() == views.size();
        for (int i = 0; same && i < list.size(); i++) {
            same = pageViewMap.get(list.get(i)) == ((View) views.get(i)).getTag();
        }
        if (!same) {
            views.clear();
            pageViewMap.clear();
            for (Object city : list) {
                addCityPage((WeatherLocation) city);
            }
            // getItemPosition always answers POSITION_NONE, so this makes the pager drop and
            // re-create every page from the new list.
            pagerAdapter.notifyDataSetChanged();
            // The markers are 24 by 24 px, left to right and not clickable. setPageData clears the
            // selection, so the active marker is set again from the pager's current item.
            pageIndicator.setPageData(list.size(), new net.obbenix.www.Point(24, 24), false, false);
            pageIndicator.setActiveMarker(viewPager.getCurrentItem());
        }
        HashMap cache = weatherState.getCityCache();
        for (Object c : list) {
            WeatherLocation city = (WeatherLocation) c;
            MainWeatherViews weatherViews = (MainWeatherViews) pageViewMap.get(city);
            Object key = weatherState.getCityCodes().get(city.cityName);
            WeatherInfo info = (WeatherInfo) cache.get(key);
            weatherViews.titleText.setText(city.cityName);
            weatherViews.subtitleText.setText(city.timeZone);
            // The same three cache states as in the grid. A missing key shows only the loading
            // text, a key mapped to null shows the error panel, and a WeatherInfo shows the
            // details, the daily panel and the chart.
            weatherViews.errorPanel.setVisibility(info == null && cache.containsKey(key) ? View.VISIBLE : View.GONE);
            weatherViews.detailsPanel.setVisibility(info == null ? View.GONE : View.VISIBLE);
            weatherViews.dailyPanel.setVisibility(info == null ? View.GONE : View.VISIBLE);
            weatherViews.temperatureChart.setVisibility(info == null ? View.GONE : View.VISIBLE);
            if (info == null) {
                weatherViews.conditionText.setText(cache.containsKey(key) ? "" : getString(R.string.weather_loading));
                continue;
            }
            weatherViews.tempText.setText(WeatherUtils.temperature(getActivity(), info.temperature));
            weatherViews.conditionText.setText(info.summary);
            weatherViews.weatherIcon.setImageResource(WeatherUtils.getIconForCode(Integer.parseInt(info.icon)));
            weatherViews.updateTimeText.setText(getString(R.string.weather_updated, info.updateTime));
            weatherViews.feelsLikeText.setText(getString(R.string.weather_feels_like, WeatherUtils.temperature(getActivity(), info.feelsLike)));
            weatherViews.humidityText.setText(getString(R.string.weather_humidity, info.humidity));
            weatherViews.pressureText.setText(getString(R.string.weather_pressure, info.pressure));
            weatherViews.windText.setText(getString(R.string.weather_wind, info.windSpeed, info.windDirection));
            weatherViews.visibilityText.setText(getString(R.string.weather_visibility, info.visibility));
            weatherViews.uvText.setText(getString(R.string.weather_uv, info.description));
            // Without a forecast entry, the daily rows and chart keep whatever they showed before.
            ArrayList days = (ArrayList) cache.get("5day/" + key);
            if (days == null) {
                continue;
            }
            // The forecast list must not be empty, because its first entry supplies the date,
            // sunrise and sunset.
            WeatherInfo today = (WeatherInfo) days.get(0);
            weatherViews.dateText.setText(today.updateTime);
            MainWeatherViews.getSunriseText(weatherViews).setText(getString(R.string.weather_sunrise, today.sunrise));
            MainWeatherViews.getSunsetText(weatherViews).setText(getString(R.string.weather_sunset, today.sunset));
            ArrayList highs = new ArrayList();
            // Stops at the shorter of the forecast and the page's rows. With the five rows built
            // by the adapter and a seven-entry list, only five days are shown and charted.
            for (int d = 0; d < days.size() && d < weatherViews.dayViews.size(); d++) {
                WeatherInfo day = (WeatherInfo) days.get(d);
                ForecastItemHolder row = (ForecastItemHolder) weatherViews.dayViews.get(d);
                // updateTime must have at least five characters; the first five are dropped and
                // the summary follows after two spaces.
                row.dateText.setText(day.updateTime.substring(5) + "  " + day.summary);
                row.iconImage.setImageResource(WeatherUtils.getIconForCode(Integer.parseInt(day.icon)));
                row.lowText.setText(WeatherUtils.temperature(getActivity(), day.minTemp));
                row.highText.setText(WeatherUtils.temperature(getActivity(), day.maxTemp));
                highs.add(day.maxTemp);
            }
            // Only the daily highs are charted, in the same order as the rows.
            weatherViews.temperatureChart.setData(highs);
        }
    }
}
