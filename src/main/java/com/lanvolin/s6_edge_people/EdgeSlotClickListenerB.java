/*
 * Click listener that holds a ContactListAdapter, a slot view and its index, all fixed when the
 * listener is built.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;

class EdgeSlotClickListenerB implements View.OnClickListener {
    private View view;
    private int index;
    ContactListAdapter host;

    static {
        fixHelper.fixfunc(new int[]{816, 817});
    }

    EdgeSlotClickListenerB(ContactListAdapter host, View view, int index) {
        super();
        this.host = host;
        this.view = view;
        this.index = index;
    }

    @Override
    public native void onClick(View v);
}
