package com.lanvolin.wallpaper;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * Handles item taps in the favorites screen held since construction.
 */
class FavoriteClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    // Binds the native method bodies through the hot-fix runtime
    static
    {
        fixHelper.fixfunc(new int[] {3938, 3939});
    }

    FavoriteClickListener(Activity_Favorite activity)
    {
        this.activity = activity;
    }

    /**
     * position is the tapped row and id the row id from the AdapterView.
     */
    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        SlideImageActivity.open(activity, activity.items, position);
    }

    Activity_Favorite activity;
}
