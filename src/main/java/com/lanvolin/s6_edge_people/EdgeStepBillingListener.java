package com.lanvolin.s6_edge_people;

import com.ali.fixHelper;
import com.b.a.a_2;
import com.b.a.c_2;

class EdgeStepBillingListener extends c_2 {

    static {
        fixHelper.fixfunc(new int[]{3057, 3058, 3059});
    }

    EdgeAnimationEndListener owner;

    /**
     * Static accessor for owner. It returns the stored reference unchanged.
     */
    static EdgeAnimationEndListener access$3600(EdgeStepBillingListener listener) {
        return listener.owner;
    }

    EdgeStepBillingListener(EdgeAnimationEndListener owner) {
        this.owner = owner;
    }

    /**
     * Both a and b take an a_2 argument, and both bodies are native.
     */
    @Override
    public native void a(a_2 billingTransaction);

    @Override
    public native void b(a_2 transaction);
}
