package net.obbenix.www.weather;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener bound to one GridWeatherFragment.
 */
class GridClickListener implements View.OnClickListener {
    GridWeatherFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{4009, 4010, 4011});
    }

    private GridClickListener(GridWeatherFragment fragment) {
        this.fragment = fragment;
    }

    /* synthetic */ GridClickListener(GridWeatherFragment fragment, GridClickListener gridClickListener) {
        // The second argument is ignored and only distinguishes this constructor from the private
        // one.
        this(fragment);
    }

    @Override
    public native void onClick(View view);
}
