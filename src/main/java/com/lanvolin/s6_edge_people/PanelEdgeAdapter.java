/*
 * Supplies EdgePanelsActivity's list with one row per entry of the edge_panels string array. The
 * count and the items come straight from resources. Each row shows the matching drawable from
 * edge_panel_previews beside a white vertical label. A row is inflated only when ListView offers
 * no recycled view.
 */
package com.lanvolin.s6_edge_people;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.smart.edge_launcher_s7.R;
import com.torrilor.csdnblog2.ui.TextVertical;

/**
 * List adapter for EdgePanelsActivity.
 */
public class PanelEdgeAdapter extends BaseAdapter {
    static {
        fixHelper.fixfunc(new int[]{1476, 1477, 1478, 1479, 1480, 1481, 1482, 1483, 1484, 1485, 1486, 1487, 1488});
    }
    EdgePanelsActivity activity;

    /**
     * Returns the activity passed to the constructor.
     */
    static EdgePanelsActivity getActivity(PanelEdgeAdapter adapter) {
        return adapter.activity;
    }

    /**
     * Static bridge to the private bindItemViews, letting other package classes call it with an
     * explicit adapter.
     */
    static void bindItemViews(PanelEdgeAdapter adapter, TextView label, ImageButton previewButton, ImageButton actionButton, LinearLayout layout, int position) {
        adapter.bindItemViews(label, previewButton, actionButton, layout, position);
    }

    public PanelEdgeAdapter(EdgePanelsActivity activity) {
        this.activity = activity;
    }

    private native void bindItemViews(TextView label, ImageButton previewButton, ImageButton actionButton, LinearLayout layout, int position);

    private native void updateItemState(View itemView, int position);

    public native void onItemViewClick(View view);

    native void setItemHighlight(View view, int position);

    native boolean isItemVisible(int index);

    public native void onItemViewLongClick(View view);

    public native void refresh();

    /**
     * ListView calls getCount, getItem, getItemId and getView on the UI thread.
     */
    @Override
    public int getCount() {
        // Reads the array on each call; an empty array gives an empty list.
        return activity.getResources().getStringArray(R.array.edge_panels).length;
    }

    @Override
    public Object getItem(int position) {
        // position must lie in 0..getCount()-1, or the array access throws
        // ArrayIndexOutOfBoundsException.
        return activity.getResources().getStringArray(R.array.edge_panels)[position];
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they stay stable only while the array keeps its order.
        return position;
    }

    /**
     * view is the recycled row or null.
     */
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // attachToRoot false returns the row without adding it to the parent; ListView attaches
        // it.
        View row = view != null ? view : LayoutInflater.from(activity).inflate(R.layout.panel_edge_adapter, viewGroup, false);
        // Indexed by the same position as edge_panels, so this array needs at least as many
        // entries.
        TypedArray previews = activity.getResources().obtainTypedArray(R.array.edge_panel_previews);
        ((ImageView) row.findViewById(R.id.previewImage)).setImageDrawable(previews.getDrawable(position));
        // The drawable is already read, so the TypedArray can be released here.
        previews.recycle();
        TextVertical label = (TextVertical) row.findViewById(R.id.verticalText);
        // Set on every bind because a recycled row still shows its previous label.
        label.setText((String) getItem(position));
        label.setTextColor(Color.WHITE);
        return row;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }
}
