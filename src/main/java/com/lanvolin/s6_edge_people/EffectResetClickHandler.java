/*
 * Reset click listener for the effect screen; it captures the Effect_select_activity and the
 * Button array at construction, so onClick can reach every button in the group.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;
import android.widget.Button;

import com.ali.fixHelper;

class EffectResetClickHandler implements View.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{2642, 2643});
    }

    Effect_select_activity activity;

    private Button[] buttons;

    EffectResetClickHandler(Effect_select_activity activity, Button[] buttons) {
        this.activity = activity;
        this.buttons = buttons;
    }

    @Override
    public native void onClick(View view);
}
