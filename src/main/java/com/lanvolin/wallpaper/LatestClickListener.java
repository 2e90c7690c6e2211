package com.lanvolin.wallpaper;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * Handles item taps in the latest screen held since construction.
 */
class LatestClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    // Binds the native method bodies through the hot-fix runtime
    static
    {
        fixHelper.fixfunc(new int[] {4077, 4078});
    }

    LatestClickListener(Activity_Latest activity)
    {
        this.activity = activity;
    }

    /**
     * position is the tapped row and id the row id reported by the AdapterView.
     */
    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        SlideImageActivity.open(activity, activity.items, position);
    }

    Activity_Latest activity;
}
