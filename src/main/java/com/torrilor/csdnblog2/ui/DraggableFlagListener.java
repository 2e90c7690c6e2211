/*
 * When a draggable flag is removed, this callback hides it and asks for confirmation in an
 * AlertDialog. Each dialog listener receives this object, and the positive one also gets the
 * record provider and the stored position.
 */
package com.torrilor.csdnblog2.ui;

import android.app.AlertDialog;
import com.ali.fixHelper;
import com.smart.edge_launcher_s7.R;

class DraggableFlagListener implements FlagRemoveCallback {
	
	FlagPanelView panel;
	private int position;

	static {
		// the hotfix runtime supplies the native bodies below
		fixHelper.fixfunc(new int[]{2912, 2913, 2914});
	}

	/**
	 * Static readers that let the dialog listener classes, given only this object, reach the panel
	 * and the private position.
	 */
	static FlagPanelView getPanel(DraggableFlagListener listener) {
		return listener.panel;
	}

	static int getPosition(DraggableFlagListener listener) {
		return listener.position;
	}
	
	private DraggableFlagListener(FlagPanelView panelview,int pos){
		
		panel = panelview;
		position=pos;
	}

	// entry point for callers outside this class; the third argument is unused
	DraggableFlagListener(FlagPanelView panelview, int pos, DraggableFlagListener unused){
		
		this(panelview, pos);
	}
	
	@Override
	public void onFlagRemoved(DraggableFlagView flagView) {
		// The flag is hidden before the dialog appears, and this method does not show it again, so
		// restoring it depends on the dialog listeners.
		flagView.hide();
		// panel.activity must be non-null, and the record provider is read now and bound into the
		// positive listener when the dialog is built.
		new AlertDialog.Builder(panel.activity).setMessage(R.string.edge_remove_person)
				.setPositiveButton(android.R.string.ok, new FlagDialogPositiveListener(this, panel.activity.recordProvider, position))
				.setNegativeButton(android.R.string.cancel, new FlagDialogNegativeListener(this))
				.setOnDismissListener(new FlagDialogDismissListener2(this))
				.setOnKeyListener(new FlagDialogKeyListener2(this)).show();
	}

}
