/*
 * Click listener bound to one RecordInfo item of PeopleDetailSetting, so each row's listener
 * carries its own record into the native onClick.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;
import com.lanvolin.s6_edge_people.compass.RecordInfo;

class PeopleItemClickListener implements View.OnClickListener {

    PeopleDetailSetting activity;
    private RecordInfo item;

    static {
        // Registers the native implementations of this class's methods
        fixHelper.fixfunc(new int[]{1365, 1366});
    }

    PeopleItemClickListener(PeopleDetailSetting activity, RecordInfo item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public native void onClick(View paramView);
}
