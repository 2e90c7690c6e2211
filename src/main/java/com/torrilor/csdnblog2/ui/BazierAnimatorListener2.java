/*
 * Animator update listener that keeps the BazierView it was made for; each frame goes to
 * onAnimationUpdate, a native method.
 */
package com.torrilor.csdnblog2.ui;

import android.animation.ValueAnimator;

import com.ali.fixHelper;

class BazierAnimatorListener2
  implements ValueAnimator.AnimatorUpdateListener
{
  BazierView bazierView;

  static
  {
    fixHelper.fixfunc(new int[] { 3210, 3211 });
  }

  BazierAnimatorListener2(BazierView bazierView)
  {
    this.bazierView = bazierView;
  }

  @Override
  public native void onAnimationUpdate(ValueAnimator paramValueAnimator);
}
