package com.torrilor.csdnblog2.ui;

import android.content.DialogInterface;

import com.ali.fixHelper;
import com.lanvolin.s6_edge_people.compass.RecordInfo;
import com.lanvolin.s6_edge_people.compass.RecordProvider;

/**
 * Positive-button handler for a dialog; it keeps the provider and the list position it was created
 * with.
 */
class FlagDialogPositiveListener implements DialogInterface.OnClickListener {
	DraggableFlagListener owner;
	private RecordProvider provider;
	private int position;

	static {
		fixHelper.fixfunc(new int[]{2989, 2990});
	}

	/**
	 * Provider and position are captured here, so the click acts on the values from when the dialog
	 * opened.
	 */
	FlagDialogPositiveListener(DraggableFlagListener owner, RecordProvider provider, int position) {
		this.owner = owner;
		this.provider = provider;
		this.position = position;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		RecordInfo record = (RecordInfo) owner.panel.flagList.get(position);
		provider.delete(null, "kind=?", new String[]{String.valueOf(record.kind)});
	}
	
}
