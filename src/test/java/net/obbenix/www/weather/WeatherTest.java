/*
 * Exercises the weather screens and helpers against a local WeatherServer whose address is
 * published in the weather.server system property. Setup also clears the static last location and
 * the shared observable's observers, so one test's state does not reach the next. saveCities seeds
 * saved cities straight into shared preferences. await polls with real sleeps and runs whatever
 * background work posts to the main looper. The tests cover the cities grid and its pages, delete
 * and drag in edit mode, the city search and its result, the current city by coordinates or by IP,
 * retry after a failed request, and a set of pure rules.
 */
package net.obbenix.www.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.effects.anim.layout.WaveLayout;
import com.lanrevo.launcher3.network.JsonResponseParser;
import com.lanrevo.luancher3.customview.FlowLayout;
import com.lanvolin.s6_edge_people.EdgeActivity;
import com.lanvolin.s6_edge_people.Screens;
import com.smart.edge_launcher_s7.R;

import net.obbenix.server.WeatherServer;
import net.obbenix.www.observer.ObservableHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.net.ServerSocket;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WeatherTest {
    static WeatherServer server;
    Context app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port.
        server = WeatherServer.start(0);
        System.setProperty("weather.server", server.url());
        EdgeActivity.lastLocation = null;
        // Removes every observer registered on the shared observable during earlier tests.
        ObservableHolder.getObservable().deleteObservers();
    }

    @After
    public void stopServer() {
        server.stop();
        // Cleared so that no server address carries over into the next test.
        System.clearProperty("weather.server");
    }

    /** Waits for the replacement server's answers, running what they post to the main looper. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of a 25 ms real sleep, about 5 s, each followed by running every task
        // due on the main looper; the condition is checked once more after the loop so a last
        // update still counts.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Saves cities the way WeatherDataManager keeps them: name, key, time zone. */
    public static void saveCities(Context context, String... nameKeyZone) {
        StringBuilder lines = new StringBuilder();
        // Each "name|key|zone" argument becomes one tab-separated line; with no arguments the
        // saved list is empty.
        for (String city : nameKeyZone) lines.append(city.replace('|', '\t')).append('\n');
        // commit writes synchronously, so a screen or manager built right afterwards reads the new
        // list; mode 0 is MODE_PRIVATE.
        context.getSharedPreferences("weather.setting", 0).edit().putString("accu.cities", lines.toString()).commit();
    }

    /** A port nothing listens on: requests to it fail as with the server down. */
    public static int freePort() throws Exception {
        // Binding port 0 yields an unused port, and the socket closes when the try block ends,
        // leaving nothing listening there.
        try (ServerSocket free = new ServerSocket(0)) {
            return free.getLocalPort();
        }
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static MainWeatherViews page(Activity a, int index) {
        // The pager adapter keeps the page views, and each view's tag holds its MainWeatherViews;
        // the raw collections need the casts.
        return (MainWeatherViews) ((View) ((WeatherPagerAdapter) ((android.support.v4.view.ViewPager) a.findViewById(R.id.viewPager)).getAdapter()).views.get(index)).getTag();
    }

    @Test
    public void citiesScreenShowsGridPagesAndUnits() throws Exception {
        saveCities(app, "Paris|623|Europe/Paris", "Tokyo|226396|Asia/Tokyo");
        CitiesWeatherActivity a = Robolectric.buildActivity(CitiesWeatherActivity.class).setup().get();
        DragGridLayout grid = a.findViewById(R.id.gridLayout);
        // The wait ends only when Tokyo's tile shows its temperature and page 1 has its fifth
        // forecast day filled, so both the tiles and the pages have loaded.
        await(() -> text(grid.getChildAt(1), R.id.tempText).equals("22°C") && ((ForecastItemHolder) page(a, 1).dayViews.get(4)).highText.length() > 0);
        assertEquals("18°C", text(grid.getChildAt(0), R.id.tempText));
        Screens.save(a, "CitiesWeather");
        // Tapping a tile's button switches from the grid to the pages and stores that city as the
        // selected one.
        grid.getChildAt(1).findViewById(R.id.actionButton).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.pageContainer).getVisibility());
        assertEquals("Tokyo", WeatherPrefs.getSelectedCityName(a));
        MainWeatherViews tokyo = page(a, 1);
        assertEquals("Light rain", tokyo.conditionText.getText().toString());
        assertEquals("27°C", ((ForecastItemHolder) tokyo.dayViews.get(4)).highText.getText().toString());
        // Five forecast days give five chart entries.
        assertEquals(5, tokyo.temperatureChart.data.size());
        Screens.save(a, "CitiesWeatherPage");
        // Switching to Fahrenheit and tapping the update time refreshes the page: 22 °C is 22 × 9
        // / 5 + 32 = 71.6, shown as 71°F with the fraction dropped.
        WeatherPrefs.saveMetric(a, false, true);
        tokyo.updateTimeText.performClick();
        await(() -> tokyo.tempText.getText().toString().equals("71°F"));
        // Back leaves the pages and shows the grid again.
        a.onBackPressed();
        assertEquals(View.VISIBLE, a.findViewById(R.id.gridContainer).getVisibility());
    }

    @Test
    public void editModeDeletesAndDragReorders() throws Exception {
        saveCities(app, "Paris|623|Europe/Paris", "Tokyo|226396|Asia/Tokyo", "Oslo|349727|Europe/Oslo");
        CitiesWeatherActivity a = Robolectric.buildActivity(CitiesWeatherActivity.class).setup().get();
        DragGridLayout grid = a.findViewById(R.id.gridLayout);
        // Edit mode shows a delete icon on each tile, and deleting Paris leaves Tokyo and Oslo in
        // that order.
        a.findViewById(R.id.editButton).performClick();
        View delete = grid.getChildAt(0).findViewById(R.id.deleteIcon);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        assertEquals(2, grid.getChildCount());
        // Running the looper lets the grid settle after the delete, so the tile positions read
        // below are current.
        shadowOf(Looper.getMainLooper()).idle();
        View from = grid.getChildAt(0), to = grid.getChildAt(1);
        float x0 = from.getLeft() + from.getWidth() / 2f, y = from.getTop() + from.getHeight() / 2f, x1 = to.getLeft() + to.getWidth() / 2f;
        // The drag is a DOWN at the first tile's centre, a long click on its button to pick it up,
        // then two MOVEs and an UP at the second tile's centre, which swaps the two tiles.
        grid.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, x0, y, 0));
        from.findViewById(R.id.actionButton).performLongClick();
        for (int action : new int[]{MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            grid.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x1, y, 0));
        }
        // A new manager built from the same context must see the swapped order, so the change was
        // saved and not only shown.
        WeatherDataManager saved = new WeatherDataManager(app);
        assertEquals("Oslo", ((WeatherLocation) saved.getCityList().get(0)).cityName);
        assertEquals("Tokyo", ((WeatherLocation) saved.getCityList().get(1)).cityName);
        assertEquals("Oslo", ((TextView) grid.getChildAt(0).findViewById(R.id.actionButton)).getText().toString());
    }

    @Test
    public void citySearchListsTopCitiesFindsAndAdds() throws Exception {
        WeatherPrefs.saveAutoPosition(app, false, false);
        SelectCityActivity s = Robolectric.buildActivity(SelectCityActivity.class).setup().get();
        FlowLayout flow = s.findViewById(R.id.hotCityFlow);
        // Four top cities load into the flow layout.
        await(() -> flow.getChildCount() == 4);
        Screens.save(s, "SelectCity");
        EditText input = s.findViewById(R.id.searchInput);
        ListView list = s.findViewById(R.id.cityListView);
        // A query with no match shows the empty text naming the query; "os" then narrows the
        // results to Oslo alone.
        input.setText("Zz");
        await(() -> s.findViewById(R.id.emptyText).getVisibility() == View.VISIBLE);
        assertEquals("No city matches \"Zz\".", text(s.getWindow().getDecorView(), R.id.emptyText));
        input.setText("os");
        await(() -> list.getAdapter().getCount() == 1);
        Screens.save(s, "SelectCitySearch");
        // Choosing the result finishes the screen and stores Oslo's key as the selected city; its
        // result intent is kept for the grid screen below.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertTrue(s.isFinishing());
        assertEquals("349727", WeatherPrefs.getSelectedCityKey(s));

        CitiesWeatherActivity a = Robolectric.buildActivity(CitiesWeatherActivity.class).setup().get();
        // With no saved cities, the grid's edit button starts the city picker for a result, and
        // the picker's stored result is handed back as if it had returned.
        a.findViewById(R.id.gridContainer).findViewById(R.id.editButton).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(SelectCityActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, shadowOf(s).getResultIntent());
        DragGridLayout grid = a.findViewById(R.id.gridLayout);
        await(() -> grid.getChildCount() == 1 && text(grid.getChildAt(0), R.id.tempText).equals("-3°C"));
        assertEquals("Oslo", text(grid.getChildAt(0), R.id.actionButton));
        // The added city keeps the time zone carried in the result.
        assertEquals("Europe/Oslo", ((WeatherLocation) a.getWeatherState().getCityList().get(0)).timeZone);
    }

    @Test
    public void pickingACityAlreadyInTheListSelectsIt() throws Exception {
        // Oslo is already saved, so picking it again must not add a second entry and only makes it
        // the selected city.
        saveCities(app, "Oslo|349727|Europe/Oslo", "Paris|623|Europe/Paris");
        WeatherPrefs.saveAutoPosition(app, false, false);
        SelectCityActivity s = Robolectric.buildActivity(SelectCityActivity.class).setup().get();
        ListView list = s.findViewById(R.id.cityListView);
        ((EditText) s.findViewById(R.id.searchInput)).setText("os");
        await(() -> list.getAdapter().getCount() == 1);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        CitiesWeatherActivity a = Robolectric.buildActivity(CitiesWeatherActivity.class).setup().get();
        a.findViewById(R.id.gridContainer).findViewById(R.id.editButton).performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(s).getResultIntent());
        assertEquals(2, a.getWeatherState().getCityList().size());
        assertEquals("Oslo", WeatherPrefs.getSelectedCityName(a));
        assertEquals("349727", WeatherPrefs.getSelectedCityKey(a));
    }

    @Test
    public void currentCityComesFromCoordinatesOrIp() throws Exception {
        // With a known location the current city comes from a lookup by coordinates, which the
        // server answers as Cairo.
        EdgeActivity.lastLocation = new Location("test");
        EdgeActivity.lastLocation.setLatitude(30.1);
        EdgeActivity.lastLocation.setLongitude(31.2);
        WeatherDataManager byPlace = new WeatherDataManager(app);
        byPlace.refreshCities();
        await(() -> byPlace.getCityList().size() == 1);
        assertEquals("Cairo", ((WeatherLocation) byPlace.getCityList().get(0)).cityName);
        // Without a location and with an empty saved list, the city falls back to a lookup by IP;
        // the wait also needs Tokyo's details in the city cache under its key.
        EdgeActivity.lastLocation = null;
        saveCities(app);
        WeatherDataManager byIp = new WeatherDataManager(app);
        byIp.refreshCities();
        await(() -> byIp.getCityList().size() == 1 && byIp.getCityCache().get("226396") != null);
        assertEquals("Tokyo", ((WeatherLocation) byIp.getCityList().get(0)).cityName);
    }

    @Test
    public void failedRequestShowsRetryThatLoadsOnceServerIsUp() throws Exception {
        saveCities(app, "Paris|623|Europe/Paris");
        // Sends requests to a port nothing listens on, so the page's first load fails and shows
        // its error panel.
        System.setProperty("weather.server", "http://127.0.0.1:" + freePort());
        CitiesWeatherActivity a = Robolectric.buildActivity(CitiesWeatherActivity.class).setup().get();
        DragGridLayout grid = a.findViewById(R.id.gridLayout);
        grid.getChildAt(0).findViewById(R.id.actionButton).performClick();
        await(() -> page(a, 0).errorPanel.getVisibility() == View.VISIBLE);
        Screens.save(a, "CitiesWeatherError");
        // Restoring the address before the retry lets the second request succeed, and the panel
        // hides once Paris shows 18°C.
        System.setProperty("weather.server", server.url());
        page(a, 0).retryButton.performClick();
        await(() -> page(a, 0).tempText.getText().toString().equals("18°C"));
        assertEquals(View.GONE, page(a, 0).errorPanel.getVisibility());
    }

    @Test
    public void rules() {
        // Condition codes map to drawables and colours, and for code 44 to a layout class.
        assertEquals(R.drawable.kq, WeatherUtils.getIconForCode(12));
        assertEquals(R.drawable.ks, WeatherUtils.getIconForCode(29));
        assertEquals(R.drawable.kj, WeatherUtils.getIconForCode(9));
        assertEquals(R.color.co, WeatherUtils.getColorForCode(37));
        assertEquals(R.color.cq, WeatherUtils.getColorForCode(44));
        assertEquals(WaveLayout.class, WeatherUtils.getIconClassForCode(44));
        // The conversions drop the fraction: 21 °C is 69.8 °F, shown as 69, and 0 °F is -17.8 °C,
        // shown as -17, cut toward zero rather than rounded.
        assertEquals(69, WeatherUtils.toFahrenheit(21));
        assertEquals(-17, WeatherUtils.toCelsius(0));
        // With the property cleared, the forecast URL uses the built-in host.
        System.clearProperty("weather.server");
        assertEquals("http://api.accuweather.com/forecasts/v1/daily/5day/123.json?apikey=YOUR_ACCUWEATHER_API_KEY&language=en",
                AccuWeatherUrls.getForecastUrl(app, "123"));
        // Compares against a fixed signed URL, so any change to how the parameters are encoded or
        // signed changes the Sign value and fails this check.
        assertTrue(ApiUtils.buildSignedUrl("Launcher_Weather-v1.getYourIP", new HashMap()).equals(
                "http://api.launcher.example/?Method=Launcher_Weather-v1.getYourIP&Params=bnVsbA==&Sign=3d636bb20237b57cb028cd7d7261e767"));
        // With the property set, each URL starts with it instead.
        System.setProperty("weather.server", "http://127.0.0.1:9");
        assertEquals("http://127.0.0.1:9/locations/v1/cities/geoposition/search.json?q=51.5,-0.12&apikey=YOUR_ACCUWEATHER_API_KEY&language=en",
                AccuWeatherUrls.getGeopositionUrl(app, 51.5, -0.12));
        assertEquals("http://127.0.0.1:9/currentconditions/v1/623.json?apikey=YOUR_ACCUWEATHER_API_KEY&language=en&details=true",
                AccuWeatherUrls.getCurrentConditionsUrl(app, "623"));
        // The query is percent-encoded as UTF-8 with %20 for spaces, so the & inside the name
        // cannot split the query.
        assertEquals("http://127.0.0.1:9/locations/v1/cities/autocomplete?q=S%C3%A3o%20Paulo%20%26%20Rio&apikey=YOUR_ACCUWEATHER_API_KEY&language=en",
                AccuWeatherUrls.getAutocompleteUrl(app, "S\u00e3o Paulo & Rio"));
        // The error field is accepted both as the number 0 and as the string "0"; a country of
        // IANA comes back empty, and a non-zero error gives null.
        assertEquals("", JsonResponseParser.parseCountry("{\"error\":0,\"data\":{\"country\":\"IANA\"}}"));
        assertEquals("NO", JsonResponseParser.parseCountry("{\"error\":\"0\",\"data\":{\"country\":\"NO\"}}"));
        assertNull(JsonResponseParser.parseCountry("{\"error\":1}"));
        assertEquals("127.0.0.1", JsonResponseParser.parseDataArray("{\"error\":0,\"data\":[\"127.0.0.1\"]}")[0]);
        // Metric units and automatic positioning are on by default, and saving non-metric units
        // sets the static refreshNeeded flag.
        assertTrue(WeatherPrefs.isMetric(app) && WeatherPrefs.isAutoPositionEnabled(app));
        WeatherPrefs.saveMetric(app, false, true);
        WeatherPrefs.saveSelectedCityName(app, "Oslo");
        assertTrue(!WeatherPrefs.isMetric(app) && WeatherPrefs.refreshNeeded);
        // With metric off, temperature converts: 18 °C is 64.4 °F, shown as 64°F.
        assertEquals("64°F", WeatherUtils.temperature(app, 18));
        // Saving a null selected city clears the key and also resets refreshNeeded.
        WeatherPrefs.saveSelectedCity(app, null, false);
        assertNull(WeatherPrefs.getSelectedCityKey(app));
        assertTrue(!WeatherPrefs.refreshNeeded);
    }
}
