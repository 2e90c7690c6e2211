package com.lanrevo.luancher3.customview;

import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;

class CalendarClickListener implements View.OnClickListener {
    /**
     * Keeps the clock view passed in for onClick.
     */
    InnClockView clockView;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{3542, 3543});
    }

    CalendarClickListener(InnClockView clockView) {
        this.clockView = clockView;
    }

    @Override
    public void onClick(View v) {
        // The date opens the calendar.
        clockView.getContext().startActivity(Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_CALENDAR).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
