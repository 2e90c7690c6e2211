package com.lanvolin.s6_edge_people;

import android.view.View;

/**
 * Opens the web search panel: as the search button's click listener, or posted when the edge
 * screen is started for a search.
 */
class EdgeSearchClickListener implements View.OnClickListener, Runnable {
    EdgeSearchPanel panel;

    EdgeSearchClickListener(EdgeSearchPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        panel.showPanel();
    }

    @Override
    public void run() {
        panel.showPanel();
    }
}
