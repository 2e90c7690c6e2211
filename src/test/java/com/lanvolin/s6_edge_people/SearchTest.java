/*
 * Robolectric tests for the app search panel and the edge-screen web search popup. ResultPanel is
 * built over fake launcher apps that AppListTest.install registers. Typing into its input narrows
 * the adapter, and item clicks and editor actions start activities. Its download method reports
 * into a status text. EdgeSearchPanel.openUrl and the popup window that EdgeActivity attaches are
 * checked through the intents they start. Tests that wait on other threads idle the main looper,
 * because posted work only runs when the looper is idled.
 */
package com.lanvolin.s6_edge_people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrevo.launcher3.search.InnTagView;
import com.lanrevo.launcher3.search.TagItem;
import com.lanvolin.s6_edge_people.lib.AppListTest;
import com.smart.edge_launcher_s7.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.net.InetSocketAddress;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    Application app = RuntimeEnvironment.getApplication();

    /**
     * Installs three launcher activities before the panel is built. Two of them, "MAIL box" and
     * "Maps", differ in case but both contain "ma", which the filter tests rely on.
     */
    ResultPanel panelWithApps() {
        AppListTest.install("org.m", "Maps");
        AppListTest.install("org.c", "Camera");
        AppListTest.install("org.x", "MAIL box");
        return new ResultPanel(app);
    }

    /**
     * Sets the input text directly. The assertions that follow read the adapter with no looper
     * idle, so filtering happens as the text changes.
     */
    static void type(ResultPanel panel, String text) {
        ((EditText) panel.getView().findViewById(R.id.resultInput)).setText(text);
    }

    /**
     * Appends each adapter item's label followed by a comma. An empty adapter gives "", and two
     * matches give "MAIL box,Maps,".
     */
    static String labels(ResultPanel panel) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < panel.adapter.getCount(); i++) out.append(((AppInfo) panel.adapter.getItem(i)).label).append(',');
        return out.toString();
    }

    @Test
    public void typingFiltersTheAppsAndTappingOneLaunchesIt() {
        ResultPanel panel = panelWithApps();
        type(panel, "ma");
        // Camera drops out because it lacks "ma", and the expected order puts "MAIL box" ahead of
        // "Maps".
        assertEquals("MAIL box,Maps,", labels(panel));
        ListView list = (ListView) panel.getView().findViewById(R.id.resultList);
        // Position 1 is Maps, so the click must start org.m.Main, the component that install
        // registered for that package.
        panel.adapter.getView(1, null, list).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("org.m.Main", started.getComponent().getClassName());
        ((EditText) panel.getView().findViewById(R.id.resultInput)).onEditorAction(EditorInfo.IME_ACTION_GO);
        // The GO action on the input launches org.x, the package of the first filtered entry,
        // "MAIL box".
        assertEquals("org.x", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void filterIgnoresCaseAndEmptyInputKeepsEveryApp() {
        ResultPanel panel = panelWithApps();
        type(panel, "CAM");
        // "CAM" still matches "Camera", so matching ignores case.
        assertEquals("Camera,", labels(panel));
        type(panel, "zzz");
        assertEquals(0, panel.adapter.getCount());
        // After the clear button, "Camera" is first again and "Maps" is back. The rest of the list
        // is not pinned.
        panel.getView().findViewById(R.id.resultClear).performClick();
        assertTrue(labels(panel).startsWith("Camera,"));
        assertTrue(labels(panel).contains("Maps,"));
    }

    @Test
    public void downloadReportsProgressAndResult() throws Exception {
        // Binding port 0 lets the system choose a free port, which is read back through getAddress
        // when building the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/file", exchange -> {
            // The body is 11 characters long, which is where the expected "Downloaded 11
            // characters" comes from.
            byte[] body = "hello world".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            ResultPanel panel = new ResultPanel(app);
            TextView status = (TextView) panel.getView().findViewById(R.id.resultStatus);
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            // The download completes asynchronously, so the status is only checked through
            // waitFor.
            panel.download(base + "/file");
            waitFor(status, "Downloaded");
            assertEquals("Downloaded 11 characters", status.getText().toString());
            // No context is registered for /missing, so the server answers 404 and the panel must
            // report a failure.
            panel.download(base + "/missing");
            waitFor(status, "Download failed");
        } finally {
            // Stopping in finally frees the port even when an assertion above fails.
            server.stop(0);
        }
    }

    /**
     * Polls up to 300 times at 10 ms, about three seconds in all. Each round idles the main looper
     * so results posted back from the download thread reach the TextView. The final assertion uses
     * the current text as its failure message.
     */
    static void waitFor(TextView status, String prefix) throws InterruptedException {
        for (int i = 0; i < 300 && !status.getText().toString().startsWith(prefix); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(status.getText().toString(), status.getText().toString().startsWith(prefix));
    }

    @Test
    public void openUrlAppendsTheTextToTheSearchAddress() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With true the text is appended to SEARCH_URL, with false the text itself is the address,
        // and with null nothing is started.
        EdgeSearchPanel.openUrl(activity, true, "cats");
        assertEquals(Uri.parse(EdgeSearchPanel.SEARCH_URL + "cats"), shadowOf(activity).getNextStartedActivity().getData());
        EdgeSearchPanel.openUrl(activity, false, "http://example.org/");
        assertEquals("http://example.org/", shadowOf(activity).getNextStartedActivity().getDataString());
        EdgeSearchPanel.openUrl(activity, null, "dogs");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Returns the most recently added window view, which is where the search popup ends up, since
     * it is shown as a separate window rather than inside the activity layout.
     */
    static View popup(Activity activity) {
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(activity.getSystemService(Context.WINDOW_SERVICE))).getViews();
        return views.get(views.size() - 1);
    }

    @Test
    public void searchPanelOpensOnTheEdgeScreenAndSearchesTheWeb() {
        // The "search" extra makes the activity open the popup. The idle lets any posted show run
        // before popup reads the window list.
        Intent intent = new Intent(app, EdgeActivity.class).putExtra("search", true);
        EdgeActivity edge = Robolectric.buildActivity(EdgeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View panel = popup(edge);
        EditText input = (EditText) panel.findViewById(R.id.searchInput);
        panel.findViewById(R.id.searchIcon).performClick();
        // An empty input makes the search icon start nothing.
        assertNull(shadowOf(edge).getNextStartedActivity());
        input.setText("cats");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(EdgeSearchPanel.SEARCH_URL + "cats", shadowOf(edge).getNextStartedActivity().getDataString());
        input.setText("R&D #1");
        panel.findViewById(R.id.searchIcon).performClick();
        // Reading q back intact shows that "&" and "#" were encoded, rather than splitting the
        // query or starting a fragment.
        assertEquals("R&D #1", shadowOf(edge).getNextStartedActivity().getData().getQueryParameter("q"));
        InnTagView tags = (InnTagView) panel.findViewById(R.id.tagView);
        ((TagItem) tags.getTags().get(1)).view.performClick();
        // Tapping the second tag searches its text, "Weather".
        assertEquals(EdgeSearchPanel.SEARCH_URL + "Weather", shadowOf(edge).getNextStartedActivity().getDataString());
        panel.findViewById(R.id.clearLabel).performClick();
        assertEquals("", input.getText().toString());
        panel.findViewById(R.id.closeIcon).performClick();
        // After closing, the newest window is no longer the popup.
        assertTrue(popup(edge) != panel);
        edge.findViewById(R.id.searchButton).performClick();
        // The activity's own search button opens a fresh popup containing a search input.
        assertTrue(popup(edge).findViewById(R.id.searchInput) != null);
    }
}
