/*
 * Row view holder for the city list; CityListAdapter makes one for each inflated row and stores it
 * as the row's tag.
 */
package net.obbenix.www.weather;

import android.widget.TextView;

import com.ali.fixHelper;

class CityItemHolder {

    SelectCityActivity activity;

    public TextView nameText;

    static {
        fixHelper.fixfunc(new int[]{1786, 1});
    }

    CityItemHolder(SelectCityActivity activity) {
        this.activity = activity;
    }
}
