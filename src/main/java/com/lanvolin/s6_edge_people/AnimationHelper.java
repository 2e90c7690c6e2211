/*
 * Static helpers that run short view animations through handlers and shared static state.
 * pressDown shrinks a view and posts ScaleResetRunnable to restore it. startPulse schedules grow
 * steps here and shrink steps in PulseEndRunnable, and the shared animating flag blocks a new run
 * until PulseEndListener clears it. bounceIcon hands its grow step to BounceRunnable.
 * showFadeToast and showFadeSecondary each track one current view and post HideToastRunnable or
 * HideSecondaryRunnable, which start animators kept in these fields, so those fields are set
 * before each post.
 */
package com.lanvolin.s6_edge_people;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

public class AnimationHelper {
	private static ObjectAnimator scaleXDown = null;
	private static ObjectAnimator scaleYDown = null;
	private static ObjectAnimator pressFadeX = null;
	private static ObjectAnimator pressFadeY = null;
	private static ObjectAnimator bounceDownX = null;
	private static ObjectAnimator bounceDownY = null;
	private static ObjectAnimator bounceUpX = null;
	private static ObjectAnimator bounceUpY = null;
	private static AnimatorSet pressSet = null;
	private static AnimatorSet releaseSet = null;
	private static ObjectAnimator toastFadeIn = null;
	static ObjectAnimator toastFadeOut = null;
	static ObjectAnimator secondaryFadeIn = null;
	private static ObjectAnimator secondaryFadeOut = null;
	private static ObjectAnimator pulseFadeX = null;
	private static ObjectAnimator pulseFadeY = null;
	private static ObjectAnimator pulseScaleX = null;
	private static ObjectAnimator pulseScaleY = null;
	private static AnimatorSet pulseSet = null;
	private static AnimatorSet pulseDelaySet = null;
	/**
	 * Set by startPulse and cleared only by PulseEndListener; while it is true, startPulse returns
	 * without doing anything.
	 */
	public static boolean animating = false;
	/**
	 * Created when the class loads, so it binds to that thread's Looper, and the toast and
	 * secondary tasks run on that thread.
	 */
	public static Handler toastHandler = new Handler();
	public static Runnable toastHideTask = new HideToastRunnable();
	public static View toastView = null;
	public static Handler secondaryHandler = new Handler();
	public static Runnable secondaryHideTask = new HideSecondaryRunnable();
	public static View secondaryView = null;

	public static void clearPulse(View view) {
	}

	public static void pressDown(View view) {
		if (Build.VERSION.SDK_INT >= 11) {
			pressSet = new AnimatorSet();
			releaseSet = new AnimatorSet();
			// A single target value animates from the view's current scale, so a repeated press
			// starts from wherever the last one left off.
			scaleXDown = ObjectAnimator.ofFloat(view, "ScaleX", new float[]{0.95F});
			scaleYDown = ObjectAnimator.ofFloat(view, "ScaleY", new float[]{0.95F});
			scaleXDown.setDuration(167L);
			scaleYDown.setDuration(167L);
			// Posted to fire as the 167 ms shrink ends; ScaleResetRunnable then scales back to 1.0
			// over another 167 ms, so a press lasts about 334 ms.
			new Handler().postDelayed(new ScaleResetRunnable(view), 167L);
			pressSet.playTogether(scaleXDown, scaleYDown);
			pressSet.start();
		}
	}

	/**
	 * Each pulse grows the view to 1.4 in 251 ms, and PulseEndRunnable shrinks it back in 251 ms,
	 * so pulses repeat every 502 ms after a 400 ms lead. For num 2: grow 400 to 651, shrink 651 to
	 * 902, grow 902 to 1153, shrink 1153 to 1404 ms.
	 */
	public static synchronized void startPulse(View view, int num) {
		int index = 0;
		if (!animating) {
			animating = true;
			for (; index < num; index++) {
				if (Build.VERSION.SDK_INT >= 11) {
					pulseSet = new AnimatorSet();
					pulseDelaySet = new AnimatorSet();
					pulseScaleX = ObjectAnimator.ofFloat(view, "ScaleX", new float[]{1.4F});
					pulseScaleY = ObjectAnimator.ofFloat(view, "ScaleY", new float[]{1.4F});
					pulseScaleX.setDuration(251L);
					pulseScaleY.setDuration(251L);
					pulseDelaySet.setStartDelay(index * 502 + 400);
					// 651 is 400 plus 251, so the shrink step is posted for the moment this
					// pulse's grow step ends.
					new Handler().postDelayed(new PulseEndRunnable(view), index * 502 + 651);
					pulseDelaySet.playTogether(pulseScaleX, pulseScaleY);
					pulseDelaySet.start();
				}
			}
		}
	}

	/**
	 * Shrinks the icon to half size in 150 ms; BounceRunnable, posted for when that ends, grows it
	 * back to 1.0 after a further start delay of num ms.
	 */
	public static void bounceIcon(ImageView iconView, int num) {
		if (Build.VERSION.SDK_INT >= 11) {
			AnimatorSet shrinkSet = new AnimatorSet();
			AnimatorSet growSet = new AnimatorSet();
			ObjectAnimator shrinkX = ObjectAnimator.ofFloat(iconView, "ScaleX", new float[]{0.5F});
			ObjectAnimator shrinkY = ObjectAnimator.ofFloat(iconView, "ScaleY", new float[]{0.5F});
			ObjectAnimator growX = ObjectAnimator.ofFloat(iconView, "ScaleX", new float[]{1.0F});
			ObjectAnimator growY = ObjectAnimator.ofFloat(iconView, "ScaleY", new float[]{1.0F});
			shrinkX.setDuration(150L);
			shrinkY.setDuration(150L);
			new Handler().postDelayed(new BounceRunnable(iconView, num, growX, growY, growSet), 150L);
			shrinkSet.playTogether(shrinkX, shrinkY);
			shrinkSet.start();
		}
	}

	/**
	 * Only one toast view is tracked: a repeat call on the same view restarts its fade from alpha
	 * 0, and a call with a new view first cancels the pending fade-out and leaves the old view at
	 * alpha 0.
	 */
	public static synchronized void showFadeToast(View view) {
		if (Build.VERSION.SDK_INT >= 11) {
			if (toastView == null) {
				toastView = view;
			} else if (toastView == view) {
				toastHandler.removeCallbacks(toastHideTask);
				if (toastFadeIn != null) {
					toastFadeIn.cancel();
				}
				if (toastFadeOut != null) {
					toastFadeOut.cancel();
				}
				toastView.setAlpha(0.0F);
			} else {
				toastHandler.removeCallbacks(toastHideTask);
				if (toastFadeIn != null) {
					toastFadeIn.cancel();
				}
				if (toastFadeOut != null) {
					toastFadeOut.cancel();
				}
				toastView.setAlpha(0.0F);
				toastView = view;
			}
			view.setVisibility(View.VISIBLE);
			view.setAlpha(0.0F);
			// Timeline: fade in from 0 to 500 ms, hold at full alpha, then at 1200 ms
			// HideToastRunnable starts the 1500 ms fade-out, which ends near 2700 ms.
			toastFadeIn = ObjectAnimator.ofFloat(view, "alpha", new float[]{0.0F, 1.0F});
			toastFadeOut = ObjectAnimator.ofFloat(view, "alpha", new float[]{1.0F, 0.0F});
			toastFadeIn.setDuration(500L);
			toastFadeOut.setDuration(1500L);
			// Removing before posting keeps one pending hide, so repeated calls restart the 1200
			// ms timer instead of stacking fade-outs.
			toastHandler.removeCallbacks(toastHideTask);
			toastHandler.postDelayed(toastHideTask, 1200L);
			toastFadeIn.start();
		}
	}

	/**
	 * Cancels the pending fade-out and any running fade, then makes the tracked view transparent;
	 * its visibility is left as it was.
	 */
	public static synchronized void hideFadeToast() {
		if (Build.VERSION.SDK_INT >= 11 && toastView != null) {
			toastHandler.removeCallbacks(toastHideTask);
			if (toastFadeIn != null) {
				toastFadeIn.cancel();
			}
			if (toastFadeOut != null) {
				toastFadeOut.cancel();
			}
			toastView.setAlpha(0.0F);
		}
	}

	/**
	 * Same tracking as showFadeToast, but the view is dimmed and restored: it drops from 1.0 to
	 * 0.5 over 200 ms, holds, and at 400 ms HideSecondaryRunnable brings it back to 1.0 by 600 ms.
	 * A replaced view is set back to full alpha.
	 */
	public static synchronized void showFadeSecondary(View view) {
		if (Build.VERSION.SDK_INT >= 11) {
			if (secondaryView == null) {
				secondaryView = view;
			} else if (secondaryView == view) {
				secondaryHandler.removeCallbacks(secondaryHideTask);
				if (secondaryFadeIn != null) {
					secondaryFadeIn.cancel();
				}
				if (secondaryFadeOut != null) {
					secondaryFadeOut.cancel();
				}
				secondaryView.setAlpha(1.0F);
			} else {
				secondaryHandler.removeCallbacks(secondaryHideTask);
				if (secondaryFadeIn != null) {
					secondaryFadeIn.cancel();
				}
				if (secondaryFadeOut != null) {
					secondaryFadeOut.cancel();
				}
				secondaryView.setAlpha(1.0F);
				secondaryView = view;
			}
			view.setVisibility(View.VISIBLE);
			view.setAlpha(1.0F);
			secondaryFadeIn = ObjectAnimator.ofFloat(view, "alpha", new float[]{0.5F, 1.0F});
			secondaryFadeOut = ObjectAnimator.ofFloat(view, "alpha", new float[]{1.0F, 0.5F});
			secondaryFadeIn.setDuration(200L);
			secondaryFadeOut.setDuration(200L);
			secondaryHandler.removeCallbacks(secondaryHideTask);
			secondaryHandler.postDelayed(secondaryHideTask, 400L);
			secondaryFadeOut.start();
		}
	}
}
