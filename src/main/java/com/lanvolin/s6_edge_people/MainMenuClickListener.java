/*
 * Routes taps on the main menu tiles to screens. The tapped view's id picks the activity class,
 * and an id with no match starts nothing.
 */
package com.lanvolin.s6_edge_people;

import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;
import com.lanvolin.wallpaper.Activity_Category;
import com.smart.edge_launcher_s7.R;
import net.obbenix.www.weather.CitiesWeatherActivity;

class MainMenuClickListener implements View.OnClickListener {

    MainActivity activity;

    static {
        // Registers the native implementations of this class's methods
        fixHelper.fixfunc(new int[]{1967, 1968});
    }

    MainMenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Ids are checked in order and the first match wins; any other id leaves screen null.
        Class screen = id == R.id.weatherLayout ? CitiesWeatherActivity.class : id == R.id.notifyLayout ? ColorNotificationActivity.class
            : id == R.id.shortcutLayout ? EdgePanelsActivity.class : id == R.id.batteryLayout ? Activity_rockect_clean.class
            : id == R.id.effectLayout ? Effect_select_activity.class : id == R.id.iconLayout ? IconSettingActivity.class
            : id == R.id.wallpaperLayout ? Activity_Category.class : id == R.id.searchLayout ? EdgeActivity.class : null;
        if (screen != null) {
            Intent intent = new Intent(activity, screen);
            // Only the search tile marks its Intent, adding a boolean search extra set to true for
            // EdgeActivity.
            if (id == R.id.searchLayout) intent.putExtra("search", true);
            activity.startActivity(intent);
        }
    }
}
