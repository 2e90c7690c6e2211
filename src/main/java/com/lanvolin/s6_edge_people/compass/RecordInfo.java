/*
 * A plain holder of one contact-like entry, filled and read through public fields. RecordProvider
 * stores and restores only kind, starred, favorite, name, number, photoUri and photo.
 */
package com.lanvolin.s6_edge_people.compass;

import android.graphics.Bitmap;
import android.net.Uri;

import com.ali.fixHelper;

public class RecordInfo {
    public String sortKey;
    public int starred;
    public int favorite;
    public int kind;
    public String name;
    public String nickname;
    public String number;
    public String label;
    public String email;
    /**
     * Saved as its string form and parsed back into a Uri when read.
     */
    public Uri photoUri;
    /**
     * Persisted as a PNG blob by saveRecord and decoded back in listRecords.
     */
    public Bitmap photo;
    public Bitmap thumbnail;
    public Uri ringtoneUri;
    public String lastUsed;
    public String ringtone;
    public long createdTime;
    public long updatedTime;
    public String group;
    public String note;
    public String address;
    public String title;
    public String organization;
    public String jobTitle;
    public String website;

    public RecordInfo() {}

    static {
        fixHelper.fixfunc(new int[]{2575, 1});
    }
}
