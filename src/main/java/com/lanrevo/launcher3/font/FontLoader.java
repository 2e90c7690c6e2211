/*
 * getTypeface returns null for whatever context it is given.
 */
package com.lanrevo.launcher3.font;

import android.content.Context;
import android.graphics.Typeface;

public class FontLoader {

    private static Typeface typeface = null;

    public static Typeface getTypeface(Context context) {
        return null;
    }
}
