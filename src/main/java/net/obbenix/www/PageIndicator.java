/*
 * Shows a row of page markers, one per page, with one marker drawn as selected. setPageData clears
 * the row and inflates pageCount markers from a layout. It sizes each marker from the given Point
 * and sets the row's direction and whether it is clickable. setActiveMarker then selects the
 * marker at its index and deselects all the others. Each inflated marker is added both to the
 * markers list and as a child view, so the list index and the child index match.
 */
package net.obbenix.www;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.smart.edge_launcher_s7.R;

import java.util.ArrayList;

public class PageIndicator extends LinearLayout {
    private LayoutInflater inflater;
    private int[] markerIds;
    private ArrayList markers;
    private int pageCount;
    private int activeIndex;

    static {
        fixHelper.fixfunc(new int[]{1235, 1236, 1237, 1238, 1239, 1240, 1241, 1242, 1243, 1244});
    }

    public PageIndicator(Context context) {
        this(context, null);
    }

    public PageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Nothing is set up here: inflater and markers stay null until setPageData runs, so
     * setPageData must come before setActiveMarker or setMarkerActive.
     */
    public PageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Needs initViews to have run first. Inflating with this as parent but attachToRoot false
     * gives the marker LinearLayout params before addView attaches it. A pageCount of zero or less
     * adds nothing.
     */
    private void initMarkers() {
        for (int i = 0; i < pageCount; i++) {
            PageIndicatorMarker marker = (PageIndicatorMarker) inflater.inflate(R.layout.page_indicator_marker, this, false);
            markers.add(marker);
            addView(marker);
        }
    }

    /**
     * A new list plus removeAllViews keeps the list and the children in step, so a second
     * setPageData replaces the markers instead of adding to them.
     */
    private void initViews() {
        inflater = LayoutInflater.from(getContext());
        markers = new ArrayList();
        removeAllViews();
    }

    public void setPageData(int pageCount, Point point, boolean rtl, boolean clickable) {
        // point gives each marker's width (column) and height (row) in pixels.
        this.pageCount = pageCount;
        // pageCount must be stored before this, because initMarkers reads the field to know how
        // many markers to inflate.
        initViews();
        initMarkers();
        for (Object marker : markers) {
            ((PageIndicatorMarker) marker).setSize(point.column, point.row);
        }
        setLayoutDirection(rtl ? LAYOUT_DIRECTION_RTL : LAYOUT_DIRECTION_LTR);
        setClickable(clickable);
    }

    /**
     * index must lie within the markers list, or ArrayList.get throws.
     */
    void setMarkerActive(int index, boolean active) {
        ((PageIndicatorMarker) markers.get(index)).updateSelection(active);
    }

    public native void setMarkerSelected(int index, boolean selected);

    /**
     * Example: with three markers and index 1, markers 0 and 2 get false and marker 1 gets true.
     * An index outside the range deselects every marker.
     */
    public void setActiveMarker(int index) {
        activeIndex = index;
        for (int i = 0; i < markers.size(); i++) {
            setMarkerActive(i, i == index);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }
}
