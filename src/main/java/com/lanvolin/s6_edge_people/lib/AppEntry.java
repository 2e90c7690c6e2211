/*
 * Holds one app or favorite slot: its identity (package, class, component), its display data
 * (label, icon), a launch intent, and the placement values row, slot and the public position.
 * AppListBuilder fills entries from the package manager, DbHelper fills them from the favorites
 * table, and EasyController adds icons and labels to stored favorites. The static scaleBitmap
 * resizes a bitmap and does not use any entry.
 */
package com.lanvolin.s6_edge_people.lib;

import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

import com.ali.fixHelper;

@TargetApi(15)
public class AppEntry
{
    /**
     * Set to -1 by AppListBuilder for apps with no stored slot, to an index from sortedApps for
     * favorites, and to a drawable id for Add placeholders.
     */
    public int position;
    private String packageName;
    private String className;
    private String label;
    private Drawable icon;
    private Intent intent;
    private ComponentName componentName;
    /**
     * row is compared with EasyController.integerG when slots are read. slot is the favorites
     * table's primary key and the index into cachedItems.
     */
    private int row;
    private int slot;

    static {
        fixHelper.fixfunc(new int[]{4294, 4295, 4296, 4297, 4298, 4299, 4300, 4301, 4302, 4303, 4304, 4305, 4306, 4307,
                4308, 4309, 4310, 4311, 4312, 4313, 4314, 4315, 4316});
    }

	/**
	 * Stretches the bitmap to exactly wantedWidth by wantedHeight and scales each axis separately,
	 * so the aspect ratio is not kept. For example, 100x50 scaled to 48x48 uses scales 0.48 and
	 * 0.96. It returns null for a null bitmap, and unless keepOriginal is true the source is
	 * recycled after scaling.
	 */
	public static Bitmap scaleBitmap(Bitmap bitmap, int wantedWidth, int wantedHeight,
			boolean keepOriginal) {
		Bitmap output = null;
		if (bitmap != null) {
			
			Bitmap result;
			Bitmap b = bitmap;
				
			float scaleH = (float)wantedWidth / (float)bitmap.getWidth();
			float scaleV = ((float)wantedHeight) / ((float)bitmap.getHeight());
			
			Matrix m = new Matrix();
			m.postScale(scaleH, scaleV);
			result = Bitmap.createBitmap(b, 0, 0, b.getWidth(),
					b.getHeight(), m, true);
			
			// createBitmap may return the source itself, which must not be recycled then
			if (bitmap != null && !keepOriginal && result != bitmap) {
				bitmap.recycle();
			}
			output = result;
		}
		return output;
	}
    
    public AppEntry()
    {
    }
    
    public AppEntry(String label) {
        this.label = label;
    }

    public int getRow() {
        return row;
    }

    public void setRow(int value) {
        row = value;
    }

    public void setComponentName(ComponentName name) {
        componentName = name;
    }

    public native void a(Context context);

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    /**
     * Loads the drawable through the app's own Resources at their current density.
     * setIconForDensity picks EasyController.screenDensity instead.
     */
    public void setIcon(Resources res, int iconId) {
        icon = res.getDrawable(iconId);
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getSlot() {
        return slot;
    }

    public void setSlot(int value) {
        slot = value;
    }

    public void setIconForDensity(Resources res, int iconId) {
        // The density comes from EasyController.screenDensity, which onCreate sets through
        // computeIconDensity before any favorites are loaded.
        icon = res.getDrawableForDensity(iconId, EasyController.screenDensity);
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getLabel() {
        return label;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getPackageName() {
        return packageName;
    }

    public native void d(String s);

    public String getClassName() {
        return className;
    }

    public Drawable getIcon() {
        return icon;
    }

    public Intent getIntent() {
        return intent;
    }

    public ComponentName getComponentName() {
        return componentName;
    }

    /**
     * Returns the label as display text. This is null for an entry built with the no-argument
     * constructor whose label was never set.
     */
    @Override
    public String toString() {
        return label;
    }
}
