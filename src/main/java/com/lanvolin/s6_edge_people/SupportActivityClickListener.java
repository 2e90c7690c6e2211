/*
 * Click listener for Activity_support_activity that keeps the layout and button it was built with.
 * onClick gets the clicked view separately and is declared native.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.ali.fixHelper;

class SupportActivityClickListener implements View.OnClickListener {

    Activity_support_activity activity;
    private Button button;
    private RelativeLayout layout;

    static {
        // Registers the native implementations of this class's methods
        fixHelper.fixfunc(new int[]{660, 661});
    }

    SupportActivityClickListener(Activity_support_activity activity, RelativeLayout layout, Button button) {
        this.activity = activity;
        this.layout = layout;
        this.button = button;
    }

    @Override
    public native void onClick(View v);
}
