package com.lanvolin.s6_edge_people;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.ContactsContract;

import com.lanvolin.contacts.ContactsStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: Robolectric creates the application, then opens the manifest's launcher activity (or
 * the activity named by -Dscreen=CLASS) through create/start/resume and saves target/screens/NAME.png.
 * Two sample contacts stand in for the device's.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The device's contacts, which Robolectric lacks, come from the contacts stand-in.
        Robolectric.setupContentProvider(ContactsStandIn.class, ContactsContract.AUTHORITY);
        ContactsStandIn.add("Anna Berg", "555-0100", 1);
        ContactsStandIn.add("Ben Cole", "555-0101", 2);
        String name = System.getProperty("screen");
        Intent intent = name == null ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name);
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Loads that run off the main thread (servers, databases) get two seconds to show.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("screen: " + Screens.save(activity, screen.getSimpleName()));
    }
}
