/*
 * Click listener that moves its row one place down in the ContactListAdapter and does nothing for
 * the last row. It also holds that row's layout, icon, label and both arrow buttons.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;

class EdgeToolbarClickListenerB implements View.OnClickListener {
    private ImageView icon;
    private int index;
    private ImageButton prevButton;
    private TextView label;
    private LinearLayout layout;
    private ImageButton nextButton;
    ContactListAdapter host;

    static {
        fixHelper.fixfunc(new int[]{838, 839});
    }

    EdgeToolbarClickListenerB(ContactListAdapter host, LinearLayout layout, int index, ImageView icon, TextView label,
                              ImageButton prevButton, ImageButton nextButton) {
        super();
        this.host = host;
        this.layout = layout;
        this.index = index;
        this.icon = icon;
        this.label = label;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
    }

    @Override
    public void onClick(View v) {
        // The bound is read from getCount on each click. With 5 rows, index 4 is the last and is
        // ignored, while index 2 calls move(2, 3).
        if (index < host.getCount() - 1) {
            host.move(index, index + 1);
        }
    }
}
