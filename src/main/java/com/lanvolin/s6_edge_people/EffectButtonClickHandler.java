/*
 * Click listener for the effect screen that keeps the Effect_select_activity and a whole Button
 * array, so one onClick can act across the button group.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;
import android.widget.Button;

import com.ali.fixHelper;

class EffectButtonClickHandler implements View.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{2576, 2577});
    }

    Effect_select_activity activity;

    private Button[] buttons;

    EffectButtonClickHandler(Effect_select_activity activity, Button[] buttons) {
        this.activity = activity;
        this.buttons = buttons;
    }

    @Override
    public native void onClick(View view);
}
