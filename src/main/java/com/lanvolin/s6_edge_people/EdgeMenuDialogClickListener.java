package com.lanvolin.s6_edge_people;

import android.content.DialogInterface;

import com.ali.fixHelper;

class EdgeMenuDialogClickListener implements DialogInterface.OnClickListener {
    EdgeMenuClickListener menu;

    static {
        fixHelper.fixfunc(new int[]{685, 686});
    }

    EdgeMenuDialogClickListener(EdgeMenuClickListener menu) {
        super();
        this.menu = menu;
    }

    /**
     * The which argument is either an item position or a negative DialogInterface button constant.
     */
    @Override
    public native void onClick(DialogInterface dialog, int which);
}
