/*
 * Tests small helpers: the install hint toast from AppUtils.openWhatsApp, CustomToast,
 * TaskExecutor's background execution, and MemoryUtil's memory figures and background kill. Each
 * test instance builds a fresh resumed Activity in its field initializer. Native graphics mode
 * lets Screens.save render the toast view to an image.
 */
package com.lanvolin.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvolin.s6_edge_people.Screens;
import com.lanvolin.s6_edge_people.snowfall.AppUtils;
import com.smart.edge_launcher_s7.R;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UtilTest {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Returns the message TextView inside a toast's custom view.
     */
    static TextView text(Toast toast) {
        return (TextView) toast.getView().findViewById(R.id.customtoast);
    }

    @Test
    public void installHintShowsAsHtmlAndATapDismissesIt() throws Exception {
        // No such app is installed in the shadow package manager, so the call returns false and
        // shows a toast instead.
        assertFalse(AppUtils.openWhatsApp(activity, "123"));
        Toast toast = ShadowToast.getLatestToast();
        CharSequence shown = text(toast).getText();
        assertEquals("Please Install WhatsApp , ^ _ ^ ", shown.toString());
        // The hint is styled text, and its first span colors text 0xFF00BF12.
        assertEquals(0xFF00BF12, ((Spanned) shown).getSpans(0, shown.length(), ForegroundColorSpan.class)[0].getForegroundColor());
        // Tapping the toast's view cancels the toast.
        toast.getView().performClick();
        assertTrue(shadowOf(toast).isCancelled());
        // The view is placed into the activity only so it can be rendered to an image.
        activity.setContentView(toast.getView());
        Screens.save(activity, "install_hint_toast");
    }

    @Test
    public void customToastShowsItsText() {
        CustomToast toast = new CustomToast(activity, true);
        toast.setMessage("Cleaned");
        toast.show();
        assertEquals("Cleaned", text(ShadowToast.getLatestToast()).getText().toString());
        // A toast built with true is expected to last LENGTH_LONG.
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void taskExecutorRunsItsTasks() throws Exception {
        // The three tasks each count the latch down once. await returns false if any task has not
        // run within five seconds.
        CountDownLatch done = new CountDownLatch(3);
        for (int i = 0; i < 3; i++) {
            TaskExecutor.getInstance().execute(done::countDown);
        }
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void memoryUtilReportsMemoryAndKillsBackgroundApps() {
        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        long total = MemoryUtil.getTotalMemoryMb(activity);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        // Available memory is set to a quarter of the total in bytes, at 1048576 per megabyte. For
        // example, a total of 2048 MB gives 536870912 bytes, which reads back as 512 MB.
        info.availMem = total / 4 * 1048576L;
        shadowOf(am).setMemoryInfo(info);
        // Registers one other running process for the kill to find.
        ActivityManager.RunningAppProcessInfo other = new ActivityManager.RunningAppProcessInfo("com.other", 4242, new String[] {"com.other"});
        shadowOf(am).setProcesses(List.of(other));
        assertTrue(total > 0);
        assertEquals(total / 4, MemoryUtil.getAvailableMemoryMb(activity));
        int used = MemoryUtil.killBackgroundApps(activity);
        // With a quarter of memory free the result is expected near 75, and the range allows for
        // rounding.
        assertTrue(String.valueOf(used), used >= 74 && used <= 76);
        // The shadow records the package passed to the background kill.
        assertEquals("com.other", shadowOf(am).getBackgroundPackage());
    }
}
