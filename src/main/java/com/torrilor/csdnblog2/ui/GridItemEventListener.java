/*
 * Callback for a sortable grid, with one method for a swap between two positions and one for a
 * pressed item.
 */
package com.torrilor.csdnblog2.ui;

import android.view.View;
import android.widget.AdapterView;

public interface GridItemEventListener {
	public void onItemSwapped(int from, int to);
	public void onItemPressed(AdapterView parent, View view, int position, long id);
	
}
