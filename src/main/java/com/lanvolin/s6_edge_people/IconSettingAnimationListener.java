/*
 * Holds the activity and the view being animated for three AnimationListener callbacks, all
 * declared native, so start, repeat and end handling have no Java body here.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;
import android.view.animation.Animation;

import com.ali.fixHelper;

class IconSettingAnimationListener implements Animation.AnimationListener {
	IconSettingActivity activity;
	private View animatedView;
	
	IconSettingAnimationListener(IconSettingActivity activity, View animatedView) {
		this.activity = activity;
		this.animatedView = animatedView;
	}
	
	static { fixHelper.fixfunc(new int[]{2134,2135,2136,2137}); }
	@Override
	public native void onAnimationEnd(Animation animation);
	@Override
	public native void onAnimationRepeat(Animation animation);
	@Override
	public native void onAnimationStart(Animation animation);
}
