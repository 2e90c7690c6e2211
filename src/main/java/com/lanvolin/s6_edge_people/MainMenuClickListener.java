package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;

/**
 * Menu click handler. It holds a strong reference to MainActivity for as long as the view keeps
 * this listener.
 */
class MainMenuClickListener implements View.OnClickListener {

    MainActivity activity;

    static {
        // Registers the native implementations of this class's methods
        fixHelper.fixfunc(new int[]{1967, 1968});
    }

    MainMenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View paramView);
}
