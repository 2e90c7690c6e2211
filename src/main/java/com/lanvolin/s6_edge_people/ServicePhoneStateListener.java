/*
 * Shows a contact bubble while the phone rings. A ringing number is looked up as a contact, and
 * the bubble shows an icon built from the contact's initial. It is hidden when no call is ringing
 * or the number matches no contact.
 */
package com.lanvolin.s6_edge_people;

import android.database.Cursor;
import android.provider.ContactsContract;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;

import com.ali.fixHelper;

class ServicePhoneStateListener extends PhoneStateListener {

    static {
        fixHelper.fixfunc(new int[]{1291, 1292});
    }

    EdgePeopleService service;

    ServicePhoneStateListener(EdgePeopleService service) {
        this.service = service;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        // Idle or off-hook clears callActive.
        service.callActive = state == TelephonyManager.CALL_STATE_RINGING;
        String id = service.callActive ? EdgePeopleService.lookupContactId(service, incomingNumber) : null;
        service.bubbleView.setVisibility(id == null ? View.GONE : View.VISIBLE);
        if (id == null) return;
        Cursor cursor = service.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI,
                new String[]{ContactsContract.Contacts.DISPLAY_NAME}, ContactsContract.Contacts._ID + "=?", new String[]{id}, null);
        // No row for the id gives "?", so substring(0, 1) still has a character.
        String name = cursor.moveToFirst() ? cursor.getString(0) : "?";
        cursor.close();
        // id % 9 picks one of nine values; for example, id "23" gives 5. parseInt throws if the id
        // isn't numeric.
        service.bubbleImage.setImageDrawable(EdgePeopleService.createIconDrawable(false, Integer.parseInt(id) % 9, service,
                service.bubbleImage, name.substring(0, 1), 24));
    }
}
