package com.lanvolin.s6_edge_people;

import android.content.DialogInterface;

/**
 * Contact actions list of a tapped people badge: the chosen item goes to EdgeActivity.runContactAction(int, String)
 * with the person's number.
 */
class EdgeContactActionListener implements DialogInterface.OnClickListener {
    EdgeActivity activity;
    private String number;

    EdgeContactActionListener(EdgeActivity activity, String number) {
        this.activity = activity;
        this.number = number;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.runContactAction(which, number);
    }
}
