package com.lanvolin.wallpaper;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * Handles item taps in the category screen held since construction.
 */
class CategoryClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    // Binds the native method bodies through the hot-fix runtime
    static
    {
        fixHelper.fixfunc(new int[] {4012, 4013});
    }

    CategoryClickListener(Activity_Category activity)
    {
        this.activity = activity;
    }

    /**
     * position is the tapped row and id its row id, both as the AdapterView reports them.
     */
    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        activity.startActivity(new Intent(activity, Activity_CategoryItem.class).putExtra("category", ((CategoryModel) activity.categories.get(position)).name));
    }

    Activity_Category activity;
}
