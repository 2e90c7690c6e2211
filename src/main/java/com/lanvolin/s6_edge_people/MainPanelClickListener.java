/*
 * Click listener holding MainActivity and one view fixed at construction; onClick receives the
 * tapped view separately and is declared native.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;

class MainPanelClickListener implements View.OnClickListener {

    MainActivity activity;

    private View view;

    static {
        // Registers the native implementations of this class's methods
        fixHelper.fixfunc(new int[]{1989, 1990});
    }

    MainPanelClickListener(MainActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public native void onClick(View v);
}
