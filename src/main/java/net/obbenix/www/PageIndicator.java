package net.obbenix.www;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.ali.fixHelper;

import java.util.ArrayList;

/**
 * Row of page markers. The constructors only call super; the marker list, page count and active
 * index are filled in later by the other methods.
 */
public class PageIndicator extends LinearLayout {
    private LayoutInflater inflater;
    private int[] markerIds;
    private ArrayList markers;
    private int pageCount;
    private int activeIndex;

    static {
        // Runs once when the class loads, before any constructor or method here can be used.
        fixHelper.fixfunc(new int[]{1235, 1236, 1237, 1238, 1239, 1240, 1241, 1242, 1243, 1244});
    }

    public PageIndicator(Context context) {
        // Both shorter constructors funnel into the three-argument one, passing null attributes
        // and a zero default style.
        this(context, null);
    }

    public PageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private native void initMarkers();

    private native void initViews();

    public native void setPageData(int pageCount, Point point, boolean rtl, boolean clickable);

    native void setMarkerActive(int index, boolean active);

    public native void setMarkerSelected(int index, boolean selected);

    public native void setActiveMarker(int index);

    @Override
    public native void setVisibility(int visibility);
}
