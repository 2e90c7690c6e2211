package com.lanvolin.s6_edge_people;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.lanvolin.util.MemoryUtil;

/**
 * Click handler for Activity_rockect_clean. It keeps three of the activity's views.
 */
class RocketCleanViewHandler implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{576, 577});
    }
    Activity_rockect_clean activity;
    private LinearLayout layout;
    private TextView label;
    private Button button;

    /**
     * Captures the activity, layout, label and button for onClick. None of them is
     * null-checked.
     */
    RocketCleanViewHandler(Activity_rockect_clean activity, LinearLayout layout, TextView label, Button button) {
        this.activity = activity;
        this.layout = layout;
        this.label = label;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        label.setText(MemoryUtil.killBackgroundApps(activity) + "%");
        // The rocket takes off from its place each time.
        layout.setTranslationY(0);
        layout.animate().translationY(-layout.getHeight()).setDuration(600);
    }
}
