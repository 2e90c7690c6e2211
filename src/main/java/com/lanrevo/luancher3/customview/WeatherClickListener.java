package com.lanrevo.luancher3.customview;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;

import net.obbenix.www.weather.CitiesWeatherActivity;

class WeatherClickListener implements View.OnClickListener {
    /**
     * Keeps the clock view passed in for onClick.
     */
    InnClockView clockView;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{4718, 4719});
    }

    WeatherClickListener(InnClockView clockView) {
        this.clockView = clockView;
    }

    @Override
    public void onClick(View v) {
        // The weather part opens the cities screen; the refresh icon and the error part load the weather again.
        Context context = clockView.getContext();
        if (v == clockView.getWeatherView()) {
            context.startActivity(new Intent(context, CitiesWeatherActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            clockView.refresh();
        }
    }
}
