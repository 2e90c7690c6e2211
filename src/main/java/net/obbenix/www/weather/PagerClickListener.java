/*
 * A click listener that keeps a WeatherPagerAdapter, and through its fragment field the owning
 * PageWeatherFragment, for its onClick handler.
 */
package net.obbenix.www.weather;

import android.view.View;

import com.ali.fixHelper;

class PagerClickListener implements View.OnClickListener {
    WeatherPagerAdapter adapter;

    static {
        fixHelper.fixfunc(new int[]{3894, 3895});
    }

    PagerClickListener(WeatherPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public native void onClick(View view);
}
