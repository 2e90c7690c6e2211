/*
 * A pager adapter over a plain list of page views that PageWeatherFragment fills, plus a factory
 * for one city's page. createPageView inflates the page layout and collects its views into a
 * MainWeatherViews stored as the page's tag. It then adds five forecast rows to the daily panel
 * and gives the retry button and the update time text refresh listeners. The pager shows views
 * straight from the list, and every page counts as changed, so notifyDataSetChanged rebuilds them
 * all.
 */
package net.obbenix.www.weather;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.smart.edge_launcher_s7.R;

import java.util.ArrayList;

class WeatherPagerAdapter extends PagerAdapter {
    PageWeatherFragment fragment;
    private Context context;
    ArrayList views;

    static {
        fixHelper.fixfunc(new int[]{3855, 3856, 3857, 3858, 3859, 3860, 3861});
    }

    /**
     * views starts empty; getCount and instantiateItem read it directly, so it must hold a view
     * for every position the pager asks for.
     */
    public WeatherPagerAdapter(PageWeatherFragment fragment, Context context) {
        this.views = new ArrayList();
        this.fragment = fragment;
        this.context = context;
    }

    View createPageView() {
        // A page for one city: its views kept in a MainWeatherViews tag, with five forecast rows.
        View page = LayoutInflater.from(context).inflate(R.layout.main_weather_views, null);
        MainWeatherViews weatherViews = new MainWeatherViews(fragment);
        weatherViews.leftPanel = (LinearLayout) page.findViewById(R.id.leftPanel);
        weatherViews.rightPanel = (LinearLayout) page.findViewById(R.id.rightPanel);
        weatherViews.temperatureChart = (BrokenLineView) page.findViewById(R.id.temperatureChart);
        weatherViews.errorPanel = page.findViewById(R.id.errorPanel);
        weatherViews.retryButton = (Button) page.findViewById(R.id.retryButton);
        weatherViews.titleText = (TextView) page.findViewById(R.id.titleText);
        weatherViews.subtitleText = (TextView) page.findViewById(R.id.subtitleText);
        weatherViews.dateText = (TextView) page.findViewById(R.id.dateText);
        weatherViews.tempText = (TextView) page.findViewById(R.id.tempText);
        weatherViews.conditionText = (TextView) page.findViewById(R.id.conditionText);
        weatherViews.updateTimeText = (TextView) page.findViewById(R.id.updateTimeText);
        weatherViews.weatherIcon = (ImageView) page.findViewById(R.id.weatherIcon);
        weatherViews.windIcon = (ImageView) page.findViewById(R.id.windIcon);
        weatherViews.detailsPanel = page.findViewById(R.id.detailsPanel);
        weatherViews.dailyPanel = page.findViewById(R.id.dailyPanel);
        weatherViews.visibilityText = (TextView) page.findViewById(R.id.visibilityText);
        weatherViews.feelsLikeText = (TextView) page.findViewById(R.id.feelsLikeText);
        weatherViews.pressureText = (TextView) page.findViewById(R.id.pressureText);
        weatherViews.humidityText = (TextView) page.findViewById(R.id.humidityText);
        weatherViews.windText = (TextView) page.findViewById(R.id.windText);
        weatherViews.uvText = (TextView) page.findViewById(R.id.uvText);
        MainWeatherViews.setSunriseText(weatherViews, (TextView) page.findViewById(R.id.sunriseText));
        MainWeatherViews.setSunsetText(weatherViews, (TextView) page.findViewById(R.id.sunsetText));
        weatherViews.dayViews = new ArrayList();
        // This count caps the forecast days a page can show, since PageWeatherFragment stops at
        // the shorter of the forecast and these rows.
        for (int i = 0; i < 5; i++) {
            ForecastItemHolder row = new ForecastItemHolder(fragment);
            // The row is inflated against the daily panel to get its layout params, then added to
            // it by hand.
            row.itemView = LayoutInflater.from(context).inflate(R.layout.forecast_item_holder, (ViewGroup) weatherViews.dailyPanel, false);
            row.dateText = (TextView) row.itemView.findViewById(R.id.dateText);
            row.iconImage = (ImageView) row.itemView.findViewById(R.id.iconImage);
            row.lowText = (TextView) row.itemView.findViewById(R.id.lowText);
            row.highText = (TextView) row.itemView.findViewById(R.id.highText);
            ((ViewGroup) weatherViews.dailyPanel).addView(row.itemView);
            weatherViews.dayViews.add(row);
        }
        weatherViews.retryButton.setOnClickListener(new RefreshClickListener(this));
        weatherViews.updateTimeText.setOnClickListener(new RefreshClickListener(this));
        // The tag is how update reaches a page's views: pageViewMap stores it, and the change
        // check compares it by identity.
        page.setTag(weatherViews);
        return page;
    }

    /**
     * The view is removed from the pager but stays in views, so instantiateItem can add the same
     * view back later.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return views.size();
    }

    /**
     * Answering POSITION_NONE for every page makes notifyDataSetChanged drop and re-add all pages,
     * because update rebuilds the list with new views.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /**
     * The view at position is both added and returned as the page's key, which isViewFromObject
     * then compares by identity.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = (View) views.get(position);
        container.addView(page);
        return page;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
