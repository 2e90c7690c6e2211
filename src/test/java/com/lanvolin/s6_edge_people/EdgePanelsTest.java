/*
 * Robolectric tests for the edge-panels screen. Each test stores favourite slots through
 * FavoritesProvider and reloads them into the application. It then builds the activity and checks
 * grid labels, stored rows and the intents the screen starts. fill and stored each open a provider
 * and close it after a single use, so a write is finished before the activity or an assertion
 * reads it. open idles the main looper after setup so that work posted during creation has run
 * before any view is read.
 */
package com.lanvolin.s6_edge_people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.DragEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvolin.s6_edge_people.lib.AppEntry;
import com.lanvolin.s6_edge_people.lib.AppListTest;
import com.lanvolin.s6_edge_people.lib.EasyController;
import com.lanvolin.s6_edge_people.lib.FavoritesProvider;
import com.lanvolin.s6_edge_people.lib.OtherAppsActivity;
import com.lanvolin.s6_edge_people.snowfall.AppUtils;
import com.smart.edge_launcher_s7.R;
import com.torrilor.csdnblog2.ui.DragSortGridView;
import com.torrilor.csdnblog2.ui.TextVertical;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EdgePanelsTest {
    EasyController app;

    @Before
    public void setUp() {
        // The application is cast to EasyController, so the test runs only when that class is the
        // app's Application. Every test starts by reloading favourites from the provider.
        app = (EasyController) RuntimeEnvironment.getApplication();
        app.loadFavorites(true);
    }

    /** Installs an app and stores it in a slot, as a pick in the app picker does. */
    void fill(int slot, String pkg, String label) {
        AppListTest.install(pkg, label);
        // The entry mirrors what the picker stores: package, class name "<package>.Main", label,
        // row and slot. tappingAFilledSlotLaunchesItsApp relies on that class name.
        AppEntry entry = new AppEntry();
        entry.setPackageName(pkg);
        entry.setClassName(pkg + ".Main");
        entry.setLabel(label);
        // Every entry goes into row EasyController.integerG. stored() queries the same row, so
        // slots written here are the ones it finds.
        entry.setRow(EasyController.integerG);
        entry.setSlot(slot);
        FavoritesProvider provider = new FavoritesProvider(app);
        provider.saveEntry(entry);
        provider.closeDatabase();
        // Reloading after the save brings the application's copy up to date before open() builds
        // the activity that shows it.
        app.loadFavorites(true);
    }

    EdgePanelsActivity open() {
        EdgePanelsActivity activity = Robolectric.buildActivity(EdgePanelsActivity.class).setup().get();
        // Idling runs callbacks queued during create, start and resume, so the grid's children
        // exist when the tests read them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static DragSortGridView grid(EdgePanelsActivity activity) {
        return (DragSortGridView) activity.findViewById(R.id.gridView);
    }

    static String label(EdgePanelsActivity activity, int cell) {
        // Tests use the grid child index as the slot number, so cell 1 shows whatever fill(1, ...)
        // stored.
        return ((TextView) grid(activity).getChildAt(cell).findViewById(R.id.label)).getText().toString();
    }

    String stored(int slot) {
        FavoritesProvider provider = new FavoritesProvider(app);
        // readEntries is given the "favorites" table, row integerG and 10. The raw List is cast
        // back to AppEntry item by item.
        List slots = provider.readEntries("favorites", EasyController.integerG, 10);
        provider.closeDatabase();
        // Returns null when no row has the slot. removingASlotResetsItToAdd expects "" rather than
        // null, so a cleared slot keeps its row with an empty package name.
        for (Object o : slots) if (((AppEntry) o).getSlot() == slot) return ((AppEntry) o).getPackageName();
        return null;
    }

    static void drop(DragSortGridView grid, float x, float y) {
        // The drag runs in three steps: start, drop at (x, y), then end. The drop is the only
        // event whose point picks the target cell.
        grid.dispatchDragEvent(DragEvent.obtain(DragEvent.ACTION_DRAG_STARTED, x, y, 0, 0, 0, null, null, null, null, null, false));
        grid.dispatchDragEvent(DragEvent.obtain(DragEvent.ACTION_DROP, x, y, 0, 0, 0, null, null, null, null, null, false));
        grid.dispatchDragEvent(DragEvent.obtain(DragEvent.ACTION_DRAG_ENDED, x, y, 0, 0, 0, null, null, null, null, null, true));
        // Five 100 ms steps move the looper clock 500 ms in total, so delayed work queued by the
        // drop runs before labels are checked.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void panelsScreenShowsTheTenSlotsAndThePanels() throws Exception {
        fill(1, "org.a", "Alpha");
        EdgePanelsActivity activity = open();
        // There are ten cells whether or not a slot is filled. Slot 0 was never filled, so its
        // label is an empty string.
        assertEquals(10, grid(activity).getChildCount());
        assertEquals("Alpha", label(activity, 1));
        assertEquals("", label(activity, 0));
        ListView list = (ListView) activity.findViewById(R.id.listView);
        // The side list holds four panel rows.
        assertEquals(4, list.getCount());
        Screens.save(activity, "EdgePanelsActivity");
        // The first panel row draws its title with TextVertical. A measured height greater than
        // the width shows the text was laid out vertically.
        assertTrue(list.getChildAt(0).findViewById(R.id.verticalText) instanceof TextVertical);
        TextVertical people = (TextVertical) list.getChildAt(0).findViewById(R.id.verticalText);
        assertTrue(people.getMeasuredHeight() > people.getMeasuredWidth());
    }

    @Test
    public void draggingACellOntoAnotherSwapsAndStoresThem() {
        fill(0, "org.a", "Alpha");
        fill(3, "org.c", "Gamma");
        EdgePanelsActivity activity = open();
        DragSortGridView grid = grid(activity);
        View first = grid.getChildAt(0);
        // The long click on cell 0 picks the dragged item. The drop point is then the centre of
        // cell 3's hit rectangle, which is in grid coordinates, so it falls inside that child.
        grid.getOnItemLongClickListener().onItemLongClick(grid, first, 0, 0);
        Rect target = new Rect();
        grid.getChildAt(3).getHitRect(target);
        drop(grid, target.centerX(), target.centerY());
        assertEquals("Gamma", label(activity, 0));
        assertEquals("Alpha", label(activity, 3));
        // The swap reaches the provider as well as the views: slot 0 now holds org.c and slot 3
        // holds org.a.
        assertEquals("org.c", stored(0));
        assertEquals("org.a", stored(3));
        // a drop outside every cell changes nothing
        grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(0), 0, 0);
        // The point (-10, -10) is outside every child's hit rectangle, so no swap happens and cell
        // 0 still shows Gamma.
        drop(grid, -10, -10);
        assertEquals("Gamma", label(activity, 0));
    }

    @Test
    public void tappingAnEmptySlotOpensThePickerAndAPickFillsTheSlot() throws Exception {
        AppListTest.install("org.b", "Beta");
        // The controller is kept so that the same panels activity can be paused and resumed at the
        // end of the test.
        ActivityController<EdgePanelsActivity> screen = Robolectric.buildActivity(EdgePanelsActivity.class).setup();
        EdgePanelsActivity panels = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
        DragSortGridView grid = grid(panels);
        // Tapping an empty slot starts the picker. The intent it started is reused to build
        // OtherAppsActivity, so the picker receives whatever extras the panels screen put in it.
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        Intent pick = shadowOf(panels).getNextStartedActivity();
        assertEquals(OtherAppsActivity.class.getName(), pick.getComponent().getClassName());
        OtherAppsActivity picker = Robolectric.buildActivity(OtherAppsActivity.class, pick).setup().get();
        // The picker's list loads asynchronously. This loop polls up to 200 times, 10 ms apart
        // (about 2 s), idling the main looper each time so that posted results are delivered. It
        // stops as soon as isLoading() returns false.
        for (int i = 0; i < 200 && app.isLoading(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) picker.findViewById(R.id.listView);
        assertTrue(list.getCount() >= 2);
        Screens.save(picker, "OtherAppsActivity");
        int beta = 0;
        while (!"Beta".equals(((AppEntry) list.getItemAtPosition(beta)).getLabel())) beta++;
        list.getChildAt(beta).performClick();
        assertTrue(picker.isFinishing());
        // One pick writes the package to provider slot 2 and to index 2 of AppUtils.cachedItems,
        // and finishes the picker.
        assertEquals("org.b", stored(2));
        assertEquals("org.b", ((AppEntry) AppUtils.cachedItems.get(2)).getPackageName());
        // Pausing and resuming the panels screen lets it rebuild its cells, so cell 2 then shows
        // Beta.
        screen.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Beta", label(panels, 2));
    }

    @Test
    public void tappingAFilledSlotLaunchesItsApp() {
        fill(4, "org.d", "Delta");
        EdgePanelsActivity panels = open();
        DragSortGridView grid = grid(panels);
        grid.performItemClick(grid.getChildAt(4), 4, 4);
        Intent launch = shadowOf(panels).getNextStartedActivity();
        // The launch intent targets the stored package together with the "org.d.Main" class set by
        // fill.
        assertEquals(new ComponentName("org.d", "org.d.Main"), launch.getComponent());
    }

    @Test
    public void removingASlotResetsItToAdd() {
        fill(5, "org.e", "Epsilon");
        EdgePanelsActivity panels = open();
        grid(panels).getChildAt(5).findViewById(R.id.closeButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After removal, the cached entry's position holds drawable ae, the stored package is ""
        // and the cell label is empty.
        assertEquals(R.drawable.ae, ((AppEntry) AppUtils.cachedItems.get(5)).position);
        assertEquals("", stored(5));
        assertEquals("", label(panels, 5));
    }

    @Test
    public void settingsButtonOpensTheAppsSettings() {
        EdgePanelsActivity panels = open();
        panels.findViewById(R.id.actionButton).performClick();
        // The action button starts AppsEdgeSetting.
        assertEquals(AppsEdgeSetting.class.getName(), shadowOf(panels).getNextStartedActivity().getComponent().getClassName());
    }
}
