package com.lanvolin.wallpaper;

import android.content.DialogInterface;

import com.ali.fixHelper;

/**
 * Dialog button handler bound to the AlertHelper given at construction.
 */
class AlertClickListener
    implements android.content.DialogInterface.OnClickListener
{

    // Binds the native method bodies through the hot-fix runtime
    static
    {
        fixHelper.fixfunc(new int[] {4136, 4137});
    }

    AlertClickListener(AlertHelper alertHelper)
    {
        this.alertHelper = alertHelper;
    }

    /**
     * which is the pressed button's id, or the item index in a list dialog.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    AlertHelper alertHelper;
}
