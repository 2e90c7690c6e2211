package com.lanrevo.luancher3.customview;

import android.content.Intent;
import android.provider.AlarmClock;
import android.view.View;

import com.ali.fixHelper;

class ClockViewClickListener implements View.OnClickListener {
    /**
     * Keeps the clock view passed in for onClick.
     */
    InnClockView clockView;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{3555, 3556});
    }

    ClockViewClickListener(InnClockView clockView) {
        this.clockView = clockView;
    }

    @Override
    public void onClick(View v) {
        // The clock opens the alarm clock.
        clockView.getContext().startActivity(new Intent(AlarmClock.ACTION_SHOW_ALARMS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
