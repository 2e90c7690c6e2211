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
    public native void afterTextChanged(Editable s);

    @Override
    public native void beforeTextChanged(CharSequence s, int start, int count, int after);

    @Override
    public native void onTextChanged(CharSequence s, int start, int before, int count);
}
