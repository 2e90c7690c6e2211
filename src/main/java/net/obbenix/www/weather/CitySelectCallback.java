package net.obbenix.www.weather;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.Map;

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
    public void onResult(Object object) {
        // The top cities come as a list of (city, key) entries, a search as a map from city to key.
        if (object instanceof ArrayList) {
            activity.hotCities = (ArrayList) object;
            activity.loadCities();
        } else {
            activity.buildCityList((Map) object);
        }
    }
}
