/*
 * Holds the views of one weather page so a PageWeatherFragment can fill them in. These include the
 * panels, the temperature chart, the lists of day and hourly views, the current-conditions texts
 * and icons, and an error panel with a retry button. The sunrise and sunset texts are private and
 * are reached only through the static get and set pairs.
 */
package net.obbenix.www.weather;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;

import java.util.ArrayList;

public class MainWeatherViews {

    PageWeatherFragment pageFragment;

    public LinearLayout leftPanel;
    public LinearLayout rightPanel;
    public BrokenLineView temperatureChart;
    /**
     * Raw lists with no fixed element type, so callers cast whatever they read.
     */
    public ArrayList dayViews;
    public ArrayList hourlyViews;
    public View errorPanel;
    public Button retryButton;
    public TextView titleText;
    public TextView subtitleText;
    public TextView dateText;
    public TextView tempText;
    public TextView conditionText;
    public TextView updateTimeText;
    public ImageView weatherIcon;
    public ImageView windIcon;
    public View detailsPanel;
    public View hourlyPanel;
    public View dailyPanel;

    public TextView visibilityText;
    public TextView feelsLikeText;
    public TextView pressureText;
    public TextView humidityText;
    public TextView windText;
    public TextView uvText;
    private TextView sunriseText;
    private TextView sunsetText;

    static {
        fixHelper.fixfunc(new int[]{1590, 1});
    }

    // Static access to the private views for the owning fragment.
    static TextView getSunriseText(MainWeatherViews views) {
        return views.sunriseText;
    }

    /**
     * Each of these methods reads or writes the field on the instance passed in, so a null views
     * argument throws.
     */
    static void setSunriseText(MainWeatherViews views, TextView view) {
        views.sunriseText = view;
    }

    static TextView getSunsetText(MainWeatherViews views) {
        return views.sunsetText;
    }

    static void setSunsetText(MainWeatherViews views, TextView view) {
        views.sunsetText = view;
    }

    public MainWeatherViews(PageWeatherFragment pageFragment) {
        this.pageFragment = pageFragment;
    }
}
