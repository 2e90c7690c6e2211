package net.obbenix.www.weather;

import com.ali.fixHelper;

/**
 * Result handler tied to one SelectCityActivity. The caller of onResult decides the object's type.
 */
class CitySelectCallback implements ResultCallback {

    SelectCityActivity activity;

    static {
        fixHelper.fixfunc(new int[]{1655, 1656});
    }

    CitySelectCallback(SelectCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onResult(Object object);
}
