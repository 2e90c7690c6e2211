/*
 * A clock, date and weather panel built from an inflated layout. onFinishInflate looks up the
 * child views and sets their click listeners. Attaching creates a WeatherDataManager, registers on
 * the weather package's ObservableHolder and calls refresh. refresh shows the date, switches to
 * the loading state and asks WeatherApi for the current location when no city key is saved, or
 * else for the current conditions of the saved city. Both answers come back through onResult: a
 * location answer saves the city and calls refresh again, while a conditions answer switches to
 * the error or weather state and fills in the weather texts.
 */
package com.lanrevo.luancher3.customview;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.smart.edge_launcher_s7.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import net.obbenix.www.observer.ObservableHolder;
import net.obbenix.www.weather.ResultCallback;
import net.obbenix.www.weather.WeatherApi;
import net.obbenix.www.weather.WeatherInfo;
import net.obbenix.www.weather.WeatherLocation;
import net.obbenix.www.weather.WeatherPrefs;
import net.obbenix.www.weather.WeatherUtils;
import net.obbenix.www.weather.WeatherDataManager;

public class InnClockView extends RelativeLayout implements Observer, ResultCallback {
    /**
     * Three parallel tables of 14 colours each, filled by the static block; index i of each table
     * gives the top, middle and bottom colours of one gradient.
     */
    private static int[] gradientTopColors = null;
    private static int[] gradientMiddleColors = null;
    private static int[] gradientBottomColors = null;
    SharedPreferences preferences;
    TextView dateText;
    TextView weekText;
    TextView lunarText;
    TextView temperatureText;
    TextView cityText;
    TextView weatherText;
    TextView windText;
    TextView humidityText;
    ImageView weatherIcon;
    ImageView refreshIcon;
    private HashMap cache;
    private LinearLayout weatherLayout;
    private TextView titleText;
    private RelativeLayout clockLayout;
    /**
     * Written only by refresh and onResult, and each write is followed by showState.
     */
    private int state;
    private TextView errorText;
    private TextView loadingText;
    private ProgressBar progressBar;
    private ImageView errorIcon;
    private RelativeLayout errorLayout;
    /**
     * Created on each attach. refresh reads the city key from it, so refresh can run only after
     * the first attach.
     */
    private WeatherDataManager weatherState;

    static void initGradientColors() {
        gradientTopColors = new int[]{-15846271, -13066781, -12412748, -15249045, -10444067, -15125912, -10058602, -15322285, -9594976,
                -15059132, -13595168, -14065784, -10645546, -1406450};
        gradientMiddleColors = new int[]{-15978635, -14838811, -13858135, -15316382, -13071410, -16637870, -12291182, -15192250, -11500400,
                -14536641, -13669167, -14070639, -12294689, -1410290};
        gradientBottomColors = new int[]{-16027721, -13380390, -12269086, -12539712, -11480334, -14256708, -6707282, -10389360, -9133897,
                -9662816, -8950041, -10666828, -9971208, -1787114};
    }

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{2448, 2449, 2450, 2451, 2452, 2453, 2454, 2455, 2456, 2457, 2458, 2459, 2460, 2461,
                2462, 2463, 2464, 2465});
        initGradientColors();
    }

    public InnClockView(Context context) {
        super(context);
    }

    public InnClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InnClockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Each of these ids must exist in the inflated layout. Six of these views get listeners
        // below, and if any of those six is absent the listener call throws NullPointerException.
        dateText = (TextView) findViewById(R.id.dateText);
        weekText = (TextView) findViewById(R.id.weekText);
        temperatureText = (TextView) findViewById(R.id.temperatureText);
        cityText = (TextView) findViewById(R.id.cityText);
        weatherText = (TextView) findViewById(R.id.weatherText);
        windText = (TextView) findViewById(R.id.windText);
        humidityText = (TextView) findViewById(R.id.humidityText);
        weatherIcon = (ImageView) findViewById(R.id.weatherIcon);
        refreshIcon = (ImageView) findViewById(R.id.refreshIcon);
        weatherLayout = (LinearLayout) findViewById(R.id.weatherLayout);
        clockLayout = (RelativeLayout) findViewById(R.id.clockLayout);
        errorText = (TextView) findViewById(R.id.errorText);
        loadingText = (TextView) findViewById(R.id.loadingText);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        errorIcon = (ImageView) findViewById(R.id.errorIcon);
        errorLayout = (RelativeLayout) findViewById(R.id.errorLayout);
        // Three views share WeatherClickListener, which compares the clicked view with
        // getWeatherView to tell the weather part from the other two.
        weatherLayout.setOnClickListener(new WeatherClickListener(this));
        refreshIcon.setOnClickListener(new WeatherClickListener(this));
        errorLayout.setOnClickListener(new WeatherClickListener(this));
        clockLayout.setOnClickListener(new ClockViewClickListener(this));
        dateText.setOnClickListener(new CalendarClickListener(this));
        weekText.setOnClickListener(new CalendarClickListener(this));
    }

    @Override
    protected void onAttachedToWindow() {
        // The weather screen announces a change of the selected city on the weather hub.
        super.onAttachedToWindow();
        // Made before registering and refreshing, because refresh reads the current city key from
        // it.
        weatherState = new WeatherDataManager(getContext());
        ObservableHolder.getObservable().addObserver(this);
        refresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering stops the static hub from keeping this detached view and refreshing it.
        ObservableHolder.getObservable().deleteObserver(this);
        super.onDetachedFromWindow();
    }

    private void showState() {
        // Shows the part that fits state: 0 loading, 1 error, 2 weather.
        progressBar.setVisibility(state == 0 ? VISIBLE : GONE);
        loadingText.setVisibility(state == 0 ? VISIBLE : GONE);
        errorLayout.setVisibility(state == 1 ? VISIBLE : GONE);
        weatherLayout.setVisibility(state == 2 ? VISIBLE : GONE);
    }

    private native void e();

    private native void f();

    private native void g();

    @Override
    public void update(Observable observable, Object o) {
        // Any notification, whatever its argument, reloads the date and the weather.
        refresh();
    }

    public void refresh() {
        // Date, then the current weather of the selected city (or of the current location when none is saved).
        showDate();
        state = 0;
        showState();
        String key = weatherState.getCurrentCityKey();
        // Example: with no saved city, the location lookup answers with a Map. onResult saves that
        // city and calls refresh, and this second pass takes the else branch.
        if (key == null) {
            WeatherApi.fetchCurrentLocation(getContext(), this);
        } else {
            WeatherApi.fetchCurrentConditions(getContext(), key, this);
        }
    }

    @Override
    public void onResult(Object result) {
        if (result instanceof Map) {
            // The located city becomes the selected city.
            Map.Entry located = (Map.Entry) ((Map) result).entrySet().iterator().next();
            // Only the first entry is read: its value is saved as the city key, and its key, a
            // WeatherLocation, supplies the name. An empty map makes next() throw
            // NoSuchElementException.
            WeatherPrefs.saveSelectedCity(getContext(), (String) located.getValue(), false);
            WeatherPrefs.saveSelectedCityName(getContext(), ((WeatherLocation) located.getKey()).cityName);
            refresh();
            return;
        }
        // Any other result is either null, which is shown as the error state, or an Object[]
        // holding the WeatherInfo at index 1; the array's other slots are not read.
        WeatherInfo info = result == null ? null : (WeatherInfo) ((Object[]) result)[1];
        state = info == null ? 1 : 2;
        showState();
        if (info != null) {
            // The icon field must be a decimal integer string, or parseInt throws
            // NumberFormatException; the number picks the drawable through WeatherUtils.
            int code = Integer.parseInt(info.icon);
            weatherIcon.setImageResource(WeatherUtils.getIconForCode(code));
            temperatureText.setText(WeatherUtils.temperature(getContext(), info.temperature));
            cityText.setText(WeatherPrefs.getSelectedCityName(getContext()));
            weatherText.setText(info.summary);
            windText.setText(getContext().getString(R.string.weather_wind, info.windSpeed, info.windDirection));
            humidityText.setText(getContext().getString(R.string.weather_humidity, info.humidity));
        }
    }

    public void showDate() {
        // One Date feeds both texts so the date and weekday match. Both use the default locale,
        // and EEEE gives the full weekday name.
        Date now = new Date();
        dateText.setText(DateFormat.getDateInstance(DateFormat.MEDIUM).format(now));
        weekText.setText(new SimpleDateFormat("EEEE").format(now));
    }

    public native void c();

    public View getClockCalendarView() {
        return clockLayout;
    }

    public View getWeatherView() {
        return weatherLayout;
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
    }

    public static Drawable createBackground(Context context) {
        // Uses the same three colours on every call, ordered top to bottom. setSize gives the
        // drawable an intrinsic size of 138 by 648 pixels.
        int[] colors = getGradientColor();
        int top = colors[0];
        int middle = colors[1];
        int bottom = colors[2];
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{top, middle, bottom});
        gradientDrawable.setSize(138, 648);
        return gradientDrawable;
    }

    public static final int[] getGradientColor() {
        // Always takes index 1 of each table and returns a new array, so callers that change it
        // leave the tables intact.
        return new int[]{gradientTopColors[1], gradientMiddleColors[1], gradientBottomColors[1]};

    }
}
