/*
 * Click listener bound to one ContactListAdapter slot; it keeps the slot's view and index for
 * onClick.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;

class EdgeSlotClickListener implements View.OnClickListener {
    private View view;
    private int index;
    ContactListAdapter host;

    static {
        fixHelper.fixfunc(new int[]{962, 963});
    }

    EdgeSlotClickListener(ContactListAdapter host, View view, int index) {
        super();
        this.host = host;
        this.view = view;
        this.index = index;
    }

    @Override
    public native void onClick(View v);
}
