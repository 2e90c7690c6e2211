/*
 * Recolors a drawable resource with one solid color while keeping its shape, returning null when
 * the id is 0 or the resource cannot be decoded.
 */
package com.lanvolin.s6_edge_people.snowfall;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

public class ImageTint {
    public static Bitmap createTintedBitmap(Context context, int resId, int color) {
        if (resId == 0) {
            return null;
        }

        Bitmap source = BitmapFactory.decodeResource(context.getResources(), resId);
        if (source == null) {
            return null;
        }

        Paint paint = new Paint();
        paint.setColor(color);
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        // extractAlpha keeps only the alpha channel, and drawing an alpha-only bitmap paints it
        // with the paint's color, so every pixel takes the given color at the source's opacity.
        new Canvas(result).drawBitmap(source.extractAlpha(), 0.0f, 0.0f, paint);
        // The decoded source is recycled here, so only the returned bitmap stays usable, and the
        // caller owns it.
        source.recycle();
        return result;
    }
}
