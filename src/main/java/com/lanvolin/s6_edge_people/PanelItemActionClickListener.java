/*
 * Click listener for an action inside one PanelEdgeAdapter row; it captures that row's layout,
 * label, two image buttons and index at construction, so onClick can update the whole row at once.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;

class PanelItemActionClickListener implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{1289, 1290});
    }
    PanelEdgeAdapter adapter;
    private LinearLayout layout;
    /**
     * Has no setter, so it stays the value given when the listener was built.
     */
    private int index;
    private TextView label;
    private ImageButton leftButton;
    private ImageButton rightButton;

    PanelItemActionClickListener(PanelEdgeAdapter adapter, LinearLayout layout, int index, TextView label, ImageButton leftButton, ImageButton rightButton) {
        this.adapter = adapter;
        this.layout = layout;
        this.index = index;
        this.label = label;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

    @Override
    public native void onClick(View view);
}
