/*
 * Starts the application and MainActivity and checks the first-run state. It checks that all
 * thirteen rows in ROWS are visible, that AppUtils has cached ten items, that reading row integerG
 * from the favorites store gives ten entries, and that MainActivity.instance is the created
 * activity.
 */
package com.lanvolin.s6_edge_people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lanvolin.s6_edge_people.lib.EasyController;
import com.lanvolin.s6_edge_people.lib.FavoritesProvider;
import com.lanvolin.s6_edge_people.snowfall.AppUtils;
import com.smart.edge_launcher_s7.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Lists the container of each row on the main screen. Every one must be VISIBLE once setup has
     * finished.
     */
    static final int[] ROWS = {R.id.wallpaperLayout, R.id.clockLayout, R.id.weatherLayout, R.id.notifyLayout,
            R.id.shortcutLayout, R.id.batteryLayout, R.id.searchLayout, R.id.musicLayout, R.id.calendarLayout,
            R.id.themeLayout, R.id.effectLayout, R.id.iconLayout, R.id.settingsLayout};

    @Test
    public void applicationStartsAndMainScreenShowsItsRows() {
        EasyController app = (EasyController) RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int id : ROWS) {
            assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
        }
        assertEquals(10, AppUtils.cachedItems.size());
        FavoritesProvider provider = new FavoritesProvider(app);
        // The provider is opened on the application object and closed straight after reading.
        assertEquals(10, provider.readEntries("favorites", EasyController.integerG, 10).size());
        provider.closeDatabase();
        assertTrue(MainActivity.instance == main);
    }
}
