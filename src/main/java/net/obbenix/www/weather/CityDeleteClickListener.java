/*
 * Click listener made for each city, keeping that WeatherLocation and the WeatherPagerAdapter so a
 * click can act on the right city.
 */
package net.obbenix.www.weather;

import android.view.View;

import com.ali.fixHelper;

class CityDeleteClickListener implements View.OnClickListener {

    private WeatherLocation city;
    WeatherPagerAdapter owner;

    static {
        fixHelper.fixfunc(new int[]{1582, 1583});
    }

    CityDeleteClickListener(WeatherPagerAdapter owner, WeatherLocation city) {
        this.owner = owner;
        this.city = city;
    }

    @Override
    public native void onClick(View v);
}
