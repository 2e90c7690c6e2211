package com.lanvolin.s6_edge_people;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * IME action of the web search panel's input: submits the search and consumes the action.
 */
class SearchEditorActionListener implements TextView.OnEditorActionListener {
    EdgeSearchPanel owner;

    SearchEditorActionListener(EdgeSearchPanel owner) {
        this.owner = owner;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        owner.submitSearch();
        return true;
    }
}
