/*
 * Saves one AppEntry into slot 3 of favorites row integerG through FavoritesProvider, reads the
 * row back as ten slots, and checks that the next row is empty. It then calls the application's
 * resetSlot(3) and checks that both the cached item and the stored entry are cleared.
 */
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
        entry.setPackageName("org.p");
        entry.setClassName("org.p.Main");
        entry.setLabel("Pea");
        entry.setRow(EasyController.integerG);
        entry.setSlot(3);
        FavoritesProvider provider = new FavoritesProvider(app);
        provider.saveEntry(entry);
        // The row comes back as ten entries even though only one was saved, and the list index
        // equals the slot.
        ArrayList slots = provider.readEntries("favorites", EasyController.integerG, 10);
        provider.closeDatabase();
        assertEquals(10, slots.size());
        AppEntry read = (AppEntry) slots.get(3);
        assertEquals(3, read.getSlot());
        assertEquals("org.p", read.getPackageName());
        assertEquals("org.p.Main", read.getClassName());
        assertEquals("Pea", read.getLabel());
        // Row integerG + 1 returns nothing, so entries are stored per row.
        assertEquals(0, provider.readEntries("favorites", EasyController.integerG + 1, 10).size());

        app.resetSlot(3);
        // resetSlot gives cached slot 3 the ae drawable as its position.
        assertEquals(R.drawable.ae, ((AppEntry) AppUtils.cachedItems.get(3)).position);
        read = (AppEntry) provider.readEntries("favorites", EasyController.integerG, 10).get(3);
        provider.closeDatabase();
        // The stored entry in slot 3 now has empty package and class names.
        assertEquals("", read.getPackageName());
        assertEquals("", read.getClassName());
    }
}
