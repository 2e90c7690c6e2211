/*
 * Drives InnClockView against a local WeatherServer whose URL is passed through the weather.server
 * system property, which setUp sets and tearDown clears. The test makes the first load fail, then
 * retries through the error layout. It also follows a city change made in CitiesWeatherActivity
 * and checks the activities that the clock's views start.
 */
package com.lanrevo.luancher3.customview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.AlarmClock;
import android.view.LayoutInflater;
import android.view.View;

import com.lanvolin.s6_edge_people.Screens;
import com.smart.edge_launcher_s7.R;

import net.obbenix.server.WeatherServer;
import net.obbenix.www.observer.ObservableHolder;
import net.obbenix.www.weather.CitiesWeatherActivity;
import net.obbenix.www.weather.WeatherPrefs;
import net.obbenix.www.weather.WeatherTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InnClockViewTest {
    WeatherServer server;

    @Before
    public void startServer() throws Exception {
        server = WeatherServer.start(0);
        System.setProperty("weather.server", server.url());
        // Without this, observers left registered by earlier tests would also receive this test's
        // weather updates.
        ObservableHolder.getObservable().deleteObservers();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("weather.server");
    }

    @Test
    public void clockShowsSelectedCityWeatherRefreshesAndOpensScreens() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Each city string has the form name|key|time zone. Paris is saved first, and Tokyo, with
        // key 226396, second.
        WeatherTest.saveCities(app, "Paris|623|Europe/Paris", "Tokyo|226396|Asia/Tokyo");
        // Points the clock at a port other than the test server's, so the first load fails and the
        // error layout shows.
        System.setProperty("weather.server", "http://127.0.0.1:" + WeatherTest.freePort());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        InnClockView clock = (InnClockView) LayoutInflater.from(host).inflate(R.layout.inn_clock_view, null);
        host.setContentView(clock);
        WeatherTest.await(() -> clock.findViewById(R.id.errorLayout).getVisibility() == View.VISIBLE);
        // Restoring the server URL before clicking the error layout makes the retry succeed, which
        // the 18°C reading then confirms.
        System.setProperty("weather.server", server.url());
        clock.findViewById(R.id.errorLayout).performClick();
        WeatherTest.await(() -> clock.temperatureText.getText().toString().equals("18°C"));
        assertEquals("Paris", clock.cityText.getText().toString());
        assertEquals(View.VISIBLE, clock.getWeatherView().getVisibility());
        Screens.save(host, "InnClock");

        CitiesWeatherActivity cities = Robolectric.buildActivity(CitiesWeatherActivity.class).setup().get();
        // Choosing index 1 in another activity also changes the clock's city. The await below
        // observes this as Tokyo at 22°C.
        cities.setCurrentCity(1);
        WeatherTest.await(() -> clock.cityText.getText().toString().equals("Tokyo") && clock.temperatureText.getText().toString().equals("22°C"));
        assertEquals("Light rain", clock.weatherText.getText().toString());

        clock.getWeatherView().performClick();
        assertEquals(CitiesWeatherActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        clock.getClockCalendarView().performClick();
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, shadowOf(host).getNextStartedActivity().getAction());
        clock.dateText.performClick();
        Intent calendar = shadowOf(host).getNextStartedActivity();
        // The calendar intent is matched through its selector, which carries
        // CATEGORY_APP_CALENDAR.
        assertEquals(Intent.CATEGORY_APP_CALENDAR, calendar.getSelector().getCategories().iterator().next());
        // The choice made through CitiesWeatherActivity is stored as Tokyo's key.
        assertEquals(WeatherPrefs.getSelectedCityKey(app), "226396");
    }
}
