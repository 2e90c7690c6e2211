/*
 * Click listener for Activity_rockect_clean that keeps a LinearLayout, a TextView and a Button
 * together, so onClick has all three views of one section at hand after a tap.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;

class RocketCleanButtonListener implements View.OnClickListener {
    Activity_rockect_clean activity;
    private Button button;
    private TextView label;
    private LinearLayout layout;

    static {
        fixHelper.fixfunc(new int[]{551, 552});
    }

    RocketCleanButtonListener(Activity_rockect_clean activity, LinearLayout layout, TextView label, Button button) {
        super();
        this.activity = activity;
        this.layout = layout;
        this.label = label;
        this.button = button;
    }

    @Override
    public native void onClick(View v);
}
