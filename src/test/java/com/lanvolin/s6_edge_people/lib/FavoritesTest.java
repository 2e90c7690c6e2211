package com.lanvolin.s6_edge_people.lib;

import static org.junit.Assert.assertEquals;

import com.lanvolin.s6_edge_people.snowfall.AppUtils;
import com.smart.edge_launcher_s7.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
    @Test
    public void slotIsWrittenReadBackAndReset() {
        EasyController app = (EasyController) RuntimeEnvironment.getApplication();
        AppEntry entry = new AppEntry();
        entry.b("org.p");
        entry.c("org.p.Main");
        entry.a("Pea");
        entry.a(EasyController.integerG);
        entry.b(3);
        FavoritesProvider provider = new FavoritesProvider(app);
        provider.a(entry);
        ArrayList slots = provider.a("favorites", EasyController.integerG, 10);
        provider.a();
        assertEquals(10, slots.size());
        AppEntry read = (AppEntry) slots.get(3);
        assertEquals(3, read.b());
        assertEquals("org.p", read.d());
        assertEquals("org.p.Main", read.e());
        assertEquals("Pea", read.c());
        assertEquals(0, provider.a("favorites", EasyController.integerG + 1, 10).size());

        app.resetSlot(3);
        assertEquals(R.drawable.ae, ((AppEntry) AppUtils.cachedItems.get(3)).position);
        read = (AppEntry) provider.a("favorites", EasyController.integerG, 10).get(3);
        provider.a();
        assertEquals("", read.d());
        assertEquals("", read.e());
    }
}
