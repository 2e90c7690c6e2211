/*
 * Maps the activity's list of slot numbers onto list rows: each position gives a slot, and the
 * slot gives an AppEntry in AppUtils.cachedItems. getView fills in the icon and label and shows
 * the close button only for entries that have a package name. moveItem swaps two cached entries,
 * saves both slots through FavoritesProvider and then redraws.
 */
package com.lanvolin.s6_edge_people;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.lanvolin.s6_edge_people.lib.AppEntry;
import com.lanvolin.s6_edge_people.lib.EasyController;
import com.lanvolin.s6_edge_people.lib.FavoritesProvider;
import com.lanvolin.s6_edge_people.snowfall.AppUtils;
import com.smart.edge_launcher_s7.R;

import java.util.Collections;
import java.util.List;

class EdgePanelsListAdapter extends BaseAdapter {
    EdgePanelsActivity activity;
    private List<Integer> items;

    static {
        fixHelper.fixfunc(new int[]{1572, 1573, 1574, 1575, 1576, 1577, 1578, 1579});
    }

    public EdgePanelsListAdapter(EdgePanelsActivity activity) {
        super();
        this.activity = activity;
        // The adapter holds the activity's list reference rather than its own copy, so edits to
        // that list appear here after notifyDataSetChanged.
        this.items = activity.items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public Integer getItemAt(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        // A position is first turned into a slot number, and cachedItems is indexed by slot: with
        // items [3, 5], position 1 returns cachedItems[5].
        return AppUtils.cachedItems.get(getItemAt(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is reused as it is; only a null one causes inflation, and attach
        // is false so the list adds the row itself.
        View cell = convertView != null ? convertView : LayoutInflater.from(activity).inflate(R.layout.edge_panels_list_adapter, parent, false);
        AppEntry entry = (AppEntry) getItem(position);
        ((ImageView) cell.findViewById(R.id.iconView)).setImageDrawable(entry.getIcon());
        ((TextView) cell.findViewById(R.id.label)).setText(entry.getLabel());
        View close = cell.findViewById(R.id.closeButton);
        // The tag is reset to this row's position on every bind, because recycled rows come back
        // at other positions.
        close.setTag(position);
        // INVISIBLE rather than GONE keeps the button's space, so rows stay aligned; a null or
        // empty package name hides it.
        close.setVisibility(entry.getPackageName() == null || entry.getPackageName().length() == 0 ? View.INVISIBLE : View.VISIBLE);
        close.setOnClickListener(new HostCloseClickHandler(this));
        return cell;
    }

    public void moveItem(int from, int to) {
        // The swap goes by slot, not position: with items [2, 7], moveItem(0, 1) exchanges
        // cachedItems[2] and cachedItems[7].
        Collections.swap(AppUtils.cachedItems, getItemAt(from), getItemAt(to));
        FavoritesProvider provider = new FavoritesProvider(activity);
        // Each swapped entry is given the slot it now occupies and is saved, so the stored order
        // matches the cache. Both saves share one provider, which is closed afterwards.
        for (int slot : new int[]{getItemAt(from), getItemAt(to)}) {
            AppEntry entry = (AppEntry) AppUtils.cachedItems.get(slot);
            entry.setRow(EasyController.integerG);
            entry.setSlot(slot);
            provider.saveEntry(entry);
        }
        provider.closeDatabase();
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }
}
