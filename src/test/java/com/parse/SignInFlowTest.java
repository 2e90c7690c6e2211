/*
 * Runs the TwitterAuthenticator sign-in against a local SignInServer. Setup starts the server,
 * publishes its address in a system property, and starts signIn on a plain activity, which loads
 * the authorize page in a WebView inside a dialog. The tests then act as the browser: authorize
 * fetches that page over HTTP to get its redirect, and the callback or an error is passed to the
 * WebView's client by hand. Errors reach the listener as a code and a text and collect in errors
 * in the order they happen.
 */
package com.parse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.parse.server.SignInServer;
import com.parse.signin.TwitterAuthenticator;
import com.sun.net.httpserver.HttpServer;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The sign-in flow (com.parse.signin) against the local stand-in of the sign-in service. */
@RunWith(RobolectricTestRunner.class)
public class SignInFlowTest {
    HttpServer server;
    String base;
    final List<String> errors = new ArrayList<>();
    /**
     * JUnit creates a new instance for each test method, so every test gets a fresh authenticator
     * and error list.
     */
    TwitterAuthenticator auth = new TwitterAuthenticator("key", "secret");

    @Before
    public void start() throws Exception {
        // Port 0 gives a free port, and base is built from the port actually bound.
        server = SignInServer.start(0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("parse.oauth.server", base);
        // AsyncTask work runs inline on the calling thread, so the token requests finish without a
        // background executor and idle() only has to run the main-looper tasks.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        auth.setCallbackUrl("edge://signed-in");
        // The callback URL set above is the one the server redirects to after authorizing.
        auth.signIn(Robolectric.buildActivity(Activity.class).setup().get(), (code, text, url) -> errors.add(code + " " + text));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stop() {
        server.stop(0);
        // Cleared so the address does not carry over into other tests run in the same JVM.
        System.clearProperty("parse.oauth.server");
    }

    /** Opens the authorize page as the WebView would; returns where the service sends the browser. */
    String authorize(WebView web) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(shadowOf(web).getLastLoadedUrl()).openConnection();
        // Redirects are not followed, so the 302 and its Location header, which holds the callback
        // URL, can be read.
        c.setInstanceFollowRedirects(false);
        assertEquals(302, c.getResponseCode());
        return c.getHeaderField("Location");
    }

    WebView page() {
        // The authorize page is the first child of the latest dialog's content view.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return (WebView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void signsInThroughTheLoginPage() throws Exception {
        WebView web = page();
        // The page carries the request token rt1 from the first exchange.
        assertEquals(base + "/oauth/authorize?oauth_token=rt1", shadowOf(web).getLastLoadedUrl());
        String callback = authorize(web);
        assertEquals("edge://signed-in?oauth_token=rt1&oauth_verifier=vrt1", callback);
        // Reporting the callback page as started hands its token and verifier to the client, which
        // has the access token and secret once the looper runs.
        shadowOf(web).getWebViewClient().onPageStarted(web, callback, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("at1", auth.getToken());
        assertEquals("as1", auth.getTokenSecret());
        assertTrue(errors.isEmpty());
    }

    @Test
    public void reportsErrorsToTheListener() throws Exception {
        WebView web = page();
        // A wrong verifier makes the exchange fail: no token is stored and a -1 error is reported.
        shadowOf(web).getWebViewClient().onPageStarted(web, "edge://signed-in?oauth_token=rt1&oauth_verifier=wrong", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(auth.getToken());
        // WebView load errors are passed on with their own code and description.
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "host lookup", "edge://x");
        // With the server gone, a new signIn cannot get a request token and reports a -1 error of
        // its own; the list checks all three errors in order.
        server.stop(0);
        auth.signIn(Robolectric.buildActivity(Activity.class).setup().get(), (code, text, url) -> errors.add(code + " " + text));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("-1 无法获取Token，请稍后再试。", "-2 host lookup", "-1 验证失败，请稍后再试"), errors);
    }
}
