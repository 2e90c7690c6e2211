/*
 * Hides the edge handle when the screen turns off and shows it again once the device is unlocked,
 * but only while the service's hideOnLock flag is set.
 */
package com.lanvolin.s6_edge_people;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

class ServiceScreenReceiver extends BroadcastReceiver {

    static {
        fixHelper.fixfunc(new int[]{3089, 3090});
    }

    EdgePeopleService service;

    ServiceScreenReceiver(EdgePeopleService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // With hideOnLock off, the handle is left as it is for every broadcast.
        if (!service.hideOnLock) return;
        // Any other action shows the handle only if the keyguard isn't locked, so a screen-on over
        // the lock screen keeps it hidden.
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) service.hideHandle();
        else if (!((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).isKeyguardLocked()) service.showHandle();
    }

}
