/*
 * Click listener built per image with PeopleDetailSetting, an id, the shared ImageView array and
 * this image's index. Each instance therefore holds its own slot and a reference to its sibling
 * images for the native onClick.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;

class PeopleImageClickListener implements View.OnClickListener {

    PeopleDetailSetting activity;
    private int index;
    private ImageView[] imageViews;
    private int id;

    static {
        // Registers the native implementations of this class's methods
        fixHelper.fixfunc(new int[]{2114, 2115});
    }

    PeopleImageClickListener(PeopleDetailSetting activity, int id, ImageView[] imageViews, int index)
    {
        this.activity = activity;
        this.id = id;
        this.imageViews = imageViews;
        this.index = index;
    }

    @Override
    public native void onClick(View paramView);
}
