/*
 * Drives IconSettingActivity through its grid of icon cells, its shape and layout options, its
 * colour row, its alpha and size seek bars, its theme buttons and its save, reset, back and close
 * controls, checking the preview views after each step. The preview image's tag holds the selected
 * cell index, and -1 means no icon is chosen, so the tests read the tag as the selection. Saved
 * choices go to the "edge" SharedPreferences under icon_style and icon_alpha. Two tests read them
 * back, one through a reopened activity and one through the view EdgePeopleService adds to the
 * window manager.
 */
package com.lanvolin.s6_edge_people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.smart.edge_launcher_s7.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconSettingActivityTest {
    SharedPreferences prefs;

    @Before
    public void setUp() {
        // Cleared with a synchronous commit before each test, so no test opens the activity on a
        // choice saved by another.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("edge", 0);
        prefs.edit().clear().commit();
    }

    static IconSettingActivity open() {
        // setup() takes the activity through create, start, resume and visible, so the grid
        // adapter and the click listeners exist when get() returns.
        return Robolectric.buildActivity(IconSettingActivity.class).setup().get();
    }

    static View cell(IconSettingActivity activity, int position) {
        GridView grid = (GridView) activity.findViewById(R.id.iconGrid);
        // Asks the adapter for a new view with nothing to recycle, so each call reflects the
        // selection as it is now; the arrow checks depend on getting a fresh cell after a click.
        return grid.getAdapter().getView(position, null, grid);
    }

    @Test
    public void tappingAnIconSelectsItAndTheControlsChangeThePreview() throws Exception {
        IconSettingActivity activity = open();
        GridView grid = (GridView) activity.findViewById(R.id.iconGrid);
        // The grid has 20 cells, indexes 0 to 19, and a fresh start selects none of them.
        assertEquals(20, grid.getAdapter().getCount());
        assertEquals(-1, activity.previewImage.getTag());
        cell(activity, 5).performClick();
        assertEquals(5, activity.previewImage.getTag());
        assertEquals("iPhone", activity.previewLabel.getText().toString());
        // Only the selected cell shows its arrow.
        assertEquals(View.VISIBLE, cell(activity, 5).findViewById(R.id.arrow).getVisibility());
        assertEquals(View.INVISIBLE, cell(activity, 0).findViewById(R.id.arrow).getVisibility());

        activity.optionRadio2.setChecked(true);
        // Checking the second shape radio swaps the preview background to the square shape
        // drawable.
        assertEquals(R.drawable.icon_shape_square, shadowOf(activity.previewImage.getBackground()).getCreatedFromResId());
        // The option rows change what the preview shows: the second hides the label, and the third
        // hides the image and shows the label; the first is clicked before the colour pick.
        activity.optionLayout2.performClick();
        assertEquals(View.GONE, activity.previewLabel.getVisibility());
        activity.optionLayout3.performClick();
        assertEquals(View.GONE, activity.previewImage.getVisibility());
        assertEquals(View.VISIBLE, activity.previewLabel.getVisibility());
        activity.optionLayout1.performClick();
        ((android.view.ViewGroup) activity.findViewById(R.id.colorRow)).getChildAt(4).performClick();
        // The fifth colour in the row puts a colour filter on the preview image.
        assertTrue(activity.previewImage.getColorFilter() != null);
        Screens.save(activity, "IconSettingActivity");
    }

    @Test
    public void seekBarsSetTheAlphaAndTheSizeOfThePreview() {
        IconSettingActivity activity = open();
        float density = activity.getResources().getDisplayMetrics().density;
        assertEquals(255, activity.previewImage.getImageAlpha());
        // The default alpha is 255 and the default size is 48 dp, converted with the display
        // density and rounded.
        assertEquals(Math.round(48 * density), activity.previewImage.getLayoutParams().width);
        ((SeekBar) activity.findViewById(R.id.alphaSeekBar)).setProgress(100);
        ((SeekBar) activity.findViewById(R.id.sizeSeekBar)).setProgress(96);
        assertEquals(100, activity.previewImage.getImageAlpha());
        // The expected sizes fit 24 dp plus the progress: 96 gives 120 dp, 0 gives 24 dp, and the
        // default of 48 dp matches a progress of 24.
        assertEquals(Math.round(120 * density), activity.previewImage.getLayoutParams().height);
        ((SeekBar) activity.findViewById(R.id.sizeSeekBar)).setProgress(0);
        assertEquals(Math.round(24 * density), activity.previewImage.getLayoutParams().width);
    }

    @Test
    public void themeButtonPicksTheFirstIconOfThatName() {
        IconSettingActivity activity = open();
        activity.buttonRose.performClick();
        // Rose selects cell 16 and Crystal selects cell 1, the first icon with that name; the
        // arrow leaves cell 16 once the selection moves.
        assertEquals(16, activity.previewImage.getTag());
        activity.buttonCrystal.performClick();
        assertEquals(1, activity.previewImage.getTag());
        assertEquals(View.INVISIBLE, cell(activity, 16).findViewById(R.id.arrow).getVisibility());
    }

    @Test
    public void saveKeepsTheChoiceAndResetRestoresTheDefault() {
        IconSettingActivity activity = open();
        cell(activity, 7).performClick();
        ((SeekBar) activity.findViewById(R.id.alphaSeekBar)).setProgress(80);
        // Save writes the selection and the alpha and then finishes the activity.
        activity.findViewById(R.id.saveButton).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(7, prefs.getInt("icon_style", -1));
        assertEquals(80, prefs.getInt("icon_alpha", 255));

        // A second activity reads the saved values back when it starts.
        activity = open();
        assertEquals(7, activity.previewImage.getTag());
        assertEquals(80, activity.previewImage.getImageAlpha());
        // Reset removes icon_style and returns the preview to no selection, full alpha and the
        // default icon drawable.
        activity.findViewById(R.id.resetButton).performClick();
        assertFalse(prefs.contains("icon_style"));
        assertEquals(-1, activity.previewImage.getTag());
        assertEquals(255, activity.previewImage.getImageAlpha());
        assertEquals(IconSettingActivity.defaultIconRes, shadowOf(activity.previewImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theEdgeHandleShowsTheSavedIcon() {
        IconSettingActivity activity = open();
        cell(activity, 7).performClick();
        ((SeekBar) activity.findViewById(R.id.sizeSeekBar)).setProgress(40);
        activity.findViewById(R.id.saveButton).performClick();
        // Starting the service adds its edge handle to the window manager, and the newest view in
        // the shadow's list is taken as that handle.
        EdgePeopleService service = Robolectric.buildService(EdgePeopleService.class).create().startCommand(0, 1).get();
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE))).getViews();
        View root = views.get(views.size() - 1);
        ImageView icon = (ImageView) root.findViewById(R.id.iconView);
        assertEquals(IconSettingActivity.iconResIds[7], shadowOf(icon.getDrawable()).getCreatedFromResId());
        // A size progress of 40 gives 64 dp, following the same rule of 24 dp plus the progress.
        assertEquals(Math.round(64 * service.getResources().getDisplayMetrics().density), icon.getLayoutParams().width);
    }

    @Test
    public void backAndCancelLeaveWithoutSaving() {
        IconSettingActivity activity = open();
        cell(activity, 3).performClick();
        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
        activity = open();
        cell(activity, 3).performClick();
        activity.findViewById(R.id.closeButton).performClick();
        assertTrue(activity.isFinishing());
        // Neither the back button nor the close button writes icon_style, even with cell 3
        // selected.
        assertFalse(prefs.contains("icon_style"));
    }
}
