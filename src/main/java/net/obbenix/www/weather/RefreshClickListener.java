/*
 * Forwards each click to the fragment of the WeatherPagerAdapter it holds, passing the clicked
 * view unchanged.
 */
package net.obbenix.www.weather;

import android.view.View;

import com.ali.fixHelper;

class RefreshClickListener implements View.OnClickListener {

    WeatherPagerAdapter owner;

    static {
        fixHelper.fixfunc(new int[]{3900, 3901});
    }

    RefreshClickListener(WeatherPagerAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // owner.fragment is read at click time, so a fragment set after construction is the one
        // that gets called.
        owner.fragment.onClick(v);
    }
}
