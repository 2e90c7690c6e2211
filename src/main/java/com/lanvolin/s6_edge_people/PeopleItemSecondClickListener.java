/*
 * A second click listener bound to one RecordInfo item, built like PeopleItemClickListener so
 * another view of the same row can carry the same record.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;
import com.lanvolin.s6_edge_people.compass.RecordInfo;

class PeopleItemSecondClickListener implements View.OnClickListener {

    PeopleDetailSetting activity;
    private RecordInfo item;

    static {
        // Registers the native implementations of this class's methods
        fixHelper.fixfunc(new int[]{1428, 1429});
    }

    PeopleItemSecondClickListener(PeopleDetailSetting activity, RecordInfo item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public native void onClick(View paramView);
}
