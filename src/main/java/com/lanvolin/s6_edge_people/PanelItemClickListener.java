package com.lanvolin.s6_edge_people;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

public class PanelItemClickListener implements AdapterView.OnItemClickListener {
    static {
        fixHelper.fixfunc(new int[]{1546, 1547});
    }
    EdgePanelsActivity activity;

    public PanelItemClickListener(EdgePanelsActivity activity) {
        this.activity = activity;
    }

    /**
     * position and id come from the AdapterView. Native code handles the item click.
     */
    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
