/*
 * Click listener for MainActivity that keeps a second view from construction, separate from the
 * clicked view passed to onClick, which is declared native.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;

class MainOptionClickListener implements View.OnClickListener {

    MainActivity activity;

    private View view;

    static {
        // Registers the native implementations of this class's methods
        fixHelper.fixfunc(new int[]{2107, 2108});
    }

    MainOptionClickListener(MainActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public native void onClick(View v);
}
