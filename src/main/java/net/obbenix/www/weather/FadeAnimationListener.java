/*
 * An animator listener that keeps a PageWeatherFragment, an ObjectAnimator and three views, passed
 * as the view to fade from, the view to fade to and a view to hide, for its onAnimationEnd
 * handler.
 */
package net.obbenix.www.weather;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import com.ali.fixHelper;

class FadeAnimationListener extends AnimatorListenerAdapter {
    PageWeatherFragment fragment;
    private View fromView;
    private View toView;
    private View hideView;
    private ObjectAnimator animator;

    static {
        fixHelper.fixfunc(new int[]{3853, 3854});
    }

    /**
     * The arguments come in the order from-view, animator, to-view, hide-view, which is not the
     * order of the fields.
     */
    FadeAnimationListener(PageWeatherFragment fragment, View fromView, ObjectAnimator animator, View toView, View hideView) {
        this.fragment = fragment;
        this.fromView = fromView;
        this.animator = animator;
        this.toView = toView;
        this.hideView = hideView;
    }

    @Override
    public native void onAnimationEnd(Animator animation);
}
