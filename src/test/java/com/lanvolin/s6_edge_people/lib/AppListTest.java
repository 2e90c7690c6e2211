/*
 * Tests AppListBuilder, which splits installed launcher activities into a label-sorted map and
 * into selected and unassigned maps using a stored position index. It also tests that the
 * application reloads its apps after a package broadcast. install registers fake apps with the
 * shadow package manager and is also used by SearchTest. AppUtils.selectedIndex is static and
 * changes the split, so it is reset before and after each test.
 */
package com.lanvolin.s6_edge_people.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;

import com.lanvolin.s6_edge_people.snowfall.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ConcurrentSkipListMap;

@RunWith(RobolectricTestRunner.class)
public class AppListTest {
    EasyController app;

    @Before
    public void setUp() {
        app = (EasyController) RuntimeEnvironment.getApplication();
        // Resetting selectedIndex keeps one test's value from leaking into the next.
        AppUtils.selectedIndex = 0;
    }

    @After
    public void tearDown() {
        AppUtils.selectedIndex = 0;
    }

    /**
     * Installs a package with a ".Main" activity that has the given label and the default icon.
     * The MAIN/LAUNCHER filter is what makes launcher queries find it.
     */
    public static void install(String pkg, String label) {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        pm.installPackage(info);
        ComponentName name = new ComponentName(pkg, pkg + ".Main");
        ActivityInfo activity = pm.addActivityIfNotPresent(name);
        activity.nonLocalizedLabel = label;
        activity.icon = android.R.drawable.sym_def_app_icon;
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(name, filter);
    }

    @Test
    public void listsAreSortedByLabelAndSplitByStoredPosition() {
        install("org.z", "zeta");
        install("org.a", "Alpha");
        install("org.b", "beta");
        // This package is installed but appears in none of the expected lists.
        install("com.sec.android.app.easylauncher", "Excluded");
        // Keys have the form "label:package". The collator order puts "beta" between "Alpha" and
        // "zeta", whereas plain String order would put every lowercase label after "Edge
        // Launcher".
        ConcurrentSkipListMap map = new ConcurrentSkipListMap(new CollatorComparator(app));
        ConcurrentSkipListMap index = new ConcurrentSkipListMap();
        // The index is keyed "package:class". It gives org.b position 4, so beta lands in selected
        // with that position and the rest go to unassigned.
        index.put("org.b:org.b.Main", 4);
        ConcurrentSkipListMap selected = new ConcurrentSkipListMap();
        ConcurrentSkipListMap unassigned = new ConcurrentSkipListMap();
        AppListBuilder.buildAppLists(app, map, index, selected, unassigned);
        // The app's own launcher entry is listed with the others.
        String own = "Edge Launcher:com.smart.edge_launcher_s7";
        assertEquals(Arrays.asList("Alpha:org.a", "beta:org.b", own, "zeta:org.z"), new ArrayList(map.keySet()));
        assertEquals(4, ((AppEntry) selected.get("beta:org.b")).position);
        assertEquals(Arrays.asList("Alpha:org.a", own, "zeta:org.z"), new ArrayList(unassigned.keySet()));
        assertEquals("org.a.Main", ((AppEntry) map.get("Alpha:org.a")).getClassName());

        // With selectedIndex 2 and the same index, nothing is selected and all four entries go to
        // unassigned.
        AppUtils.selectedIndex = 2;
        selected.clear();
        unassigned.clear();
        AppListBuilder.buildAppLists(app, new ConcurrentSkipListMap(), index, selected, unassigned);
        assertTrue(selected.isEmpty());
        assertEquals(4, unassigned.size());
    }

    @Test
    public void packageBroadcastReloadsTheLists() throws Exception {
        assertFalse(app.lastApps.containsKey("Gamma:org.g"));
        install("org.g", "Gamma");
        // The PACKAGE_ADDED broadcast starts a reload. The loop polls for up to about two seconds,
        // idling the looper so background results can post back.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:org.g")));
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 200 && app.isLoading(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(app.isLoading());
        assertTrue(app.lastApps.containsKey("Gamma:org.g"));
    }
}
