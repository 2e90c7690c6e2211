// Stand-in for the animation library's ValueAnimator: hands on to android.animation.ValueAnimator.
package com.b.a;

import android.animation.ValueAnimator;

public class aj extends a_2 {
    aj(ValueAnimator animator) {
        super(animator);
    }

    public static aj ofFloat(float... values) {
        return new aj(ValueAnimator.ofFloat(values));
    }

    public static aj ofInt(int... values) {
        return new aj(ValueAnimator.ofInt(values));
    }

    public aj setDuration(long duration) {
        animator.setDuration(duration);
        return this;
    }

    public void addUpdateListener(aq listener) {
        ((ValueAnimator) animator).addUpdateListener(animation -> listener.a(this));
    }

    public Object getAnimatedValue() {
        return ((ValueAnimator) animator).getAnimatedValue();
    }
}
