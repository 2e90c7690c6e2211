package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;

/**
 * The toggle target is the view stored here, which is not necessarily the clicked view.
 */
class MainPanelToggleClickListener implements View.OnClickListener {

    MainActivity activity;

    private View view;

    static {
        // Registers the native implementations of this class's methods
        fixHelper.fixfunc(new int[]{1982, 1983});
    }

    MainPanelToggleClickListener(MainActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.getVisibility() == View.VISIBLE) activity.dismiss(view);
        else activity.appear(view);
    }
}
