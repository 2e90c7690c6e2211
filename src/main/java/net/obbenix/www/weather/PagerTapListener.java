/*
 * A second click listener over a WeatherPagerAdapter; it keeps the adapter so its onClick can
 * reach the pager and its fragment.
 */
package net.obbenix.www.weather;

import android.view.View;

import com.ali.fixHelper;

class PagerTapListener implements View.OnClickListener {
    WeatherPagerAdapter adapter;

    static {
        fixHelper.fixfunc(new int[]{3892, 3893});
    }

    PagerTapListener(WeatherPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public native void onClick(View view);
}
