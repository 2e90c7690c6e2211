/*
 * Click listener that keeps the WeatherPagerAdapter it is set up by; onClick is its only behavior.
 */
package net.obbenix.www.weather;

import android.view.View;

import com.ali.fixHelper;

class WeatherOwnerClickListener implements View.OnClickListener {

    WeatherPagerAdapter owner;

    static {
        fixHelper.fixfunc(new int[]{3914, 3915});
    }

    WeatherOwnerClickListener(WeatherPagerAdapter owner) {
        this.owner = owner;
    }

    @Override
    public native void onClick(View v);
}
