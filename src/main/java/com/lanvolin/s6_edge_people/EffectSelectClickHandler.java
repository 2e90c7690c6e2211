/*
 * Selection click listener that pairs an Effect_select_activity with a Button array, letting one
 * onClick see the clicked view alongside the full set of buttons.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;
import android.widget.Button;

import com.ali.fixHelper;

class EffectSelectClickHandler implements View.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{2607, 2608});
    }

    Effect_select_activity activity;

    private Button[] buttons;

    EffectSelectClickHandler(Effect_select_activity activity, Button[] buttons) {
        this.activity = activity;
        this.buttons = buttons;
    }

    @Override
    public native void onClick(View view);
}
