package com.lanvolin.wallpaper;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * Handles item taps for the category item screen held since construction.
 */
class CategoryItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    // Binds the native method bodies through the hot-fix runtime
    static
    {
        fixHelper.fixfunc(new int[] {3959, 3960});
    }

    CategoryItemClickListener(Activity_CategoryItem activity)
    {
        this.activity = activity;
    }

    /**
     * position is the tapped row and id the row id, as supplied by the AdapterView.
     */
    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        SlideImageActivity.open(activity, activity.items, position);
    }

    Activity_CategoryItem activity;
}
