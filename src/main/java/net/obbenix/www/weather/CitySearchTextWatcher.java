package net.obbenix.www.weather;

import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;

class CitySearchTextWatcher implements TextWatcher {

    SelectCityActivity activity;

    static {
        fixHelper.fixfunc(new int[]{1793, 1794, 1795, 1796, 1797});
    }

    /**
     * Private, so creation goes through the two-argument constructor below. That constructor
     * ignores its second argument, so it may be null.
     */
    private CitySearchTextWatcher(SelectCityActivity activity) {
        this.activity = activity;
    }

    // Lets the owning activity reach the private constructor.
    CitySearchTextWatcher(SelectCityActivity activity, CitySearchTextWatcher ignored) {
        this(activity);
    }

    /**
     * Android calls before, on, then after for every edit, including programmatic setText.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Each edit searches AccuWeather's autocomplete; an empty box shows the top cities again.
        if (s.length() == 0) {
            activity.buildCityList(null);
        } else {
            WeatherApi.fetchByCityName(activity, s.toString(), activity.searchCallback);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
