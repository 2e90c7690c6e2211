/*
 * Animator listener tied to a DragGridLayout. It overrides only onAnimationEnd, natively, and
 * inherits empty versions of the other callbacks from AnimatorListenerAdapter.
 */
package net.obbenix.www.weather;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.ali.fixHelper;

class DragGridAnimatorListener extends AnimatorListenerAdapter
{
	DragGridLayout gridLayout;
	
	static {
		fixHelper.fixfunc(new int[]{4613, 4614});
	}
	
	DragGridAnimatorListener(DragGridLayout gridLayout) {
		this.gridLayout = gridLayout;
	}
	
	@Override
	public native void onAnimationEnd(Animator anim);
}
