/*
 * Robolectric tests showing that the class name placed in the parameters decides which class
 * CustomEventAdapter instantiates. Banner records what the adapter passes it in the shared static
 * list got, and each test clears that list first. The listener lambdas append the error values
 * they receive to the same list.
 */
package com.google.a.b.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.google.a.b_2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomEventAdapterTest {
    /**
     * The list is static so that Banner can reach it, since Banner is created by the adapter from
     * its name rather than by the test.
     */
    static final List<Object> got = new ArrayList<>();

    /** A custom event class as an ad network would name it in the server parameters. */
    public static class Banner implements e {
        public void a() {}

        public void a(c_2 listener, Activity activity, String label, String parameter, com.google.a.d adSize,
                com.google.a.b.i request, Object extra) {
            got.add(label + "/" + parameter);
            got.add(request);
            // Banner hands the listener a view built on the given activity. This lets the first
            // test check that adapter.d() returns a view with that activity as its context.
            listener.a(new android.view.View(activity));
        }
    }

    /**
     * The test expects Banner to receive "label" and "param", which are set here next to the class
     * name.
     */
    static i params(String className) {
        i p = new i();
        p.a = "label";
        p.b = className;
        p.c = "param";
        return p;
    }

    @Test
    public void createsTheNamedEventAndHandsTheRequestOn() {
        got.clear();
        com.google.a.b.i request = new com.google.a.b.i();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomEventAdapter adapter = new CustomEventAdapter();
        adapter.a((a, error) -> got.add(error), activity, params(Banner.class.getName()),
                new com.google.a.d(), request, new com.google.android.gms.ads.mediation.customevent.CustomEventExtras());
        assertEquals("label/param", got.get(0));
        assertSame(request, got.get(1));
        assertSame(activity, adapter.d().getContext());
    }

    @Test
    public void reportsAMissingClassToTheListener() {
        got.clear();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomEventAdapter adapter = new CustomEventAdapter();
        adapter.a((a, error) -> got.add(error), activity, params("no.such.Event"), new com.google.a.d(),
                new com.google.a.b.i(), null);
        // This second call uses the overload without an ad size. Both calls must report
        // INTERNAL_ERROR when the named class does not exist.
        adapter.a((a, error) -> got.add(error), activity, params("no.such.Event"), new com.google.a.b.i(), null);
        assertEquals(List.of(b_2.INTERNAL_ERROR, b_2.INTERNAL_ERROR), got);
    }
}
