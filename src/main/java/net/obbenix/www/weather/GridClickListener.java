/*
 * One click handler for every city cell in GridWeatherFragment. Each clicked view carries its
 * cell's GridViewHolder as its tag, and the cell's index is read from where the cell's root view
 * sits in the grid.
 */
package net.obbenix.www.weather;

import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;

class GridClickListener implements View.OnClickListener {
    GridWeatherFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{4009, 4010, 4011});
    }

    private GridClickListener(GridWeatherFragment fragment) {
        this.fragment = fragment;
    }

    GridClickListener(GridWeatherFragment fragment, GridClickListener ignored) {
        this(fragment);
    }

    @Override
    public void onClick(View view) {
        // A cell's delete icon removes its city; the cell itself opens the city's page.
        GridViewHolder holder = (GridViewHolder) view.getTag();
        // The index comes from the cell's current place among its parent's children, so it follows
        // any reordering done by moving views.
        int index = ((ViewGroup) holder.itemView.getParent()).indexOfChild(holder.itemView);
        if (view == holder.deleteIcon) {
            fragment.onItemRemoved(index);
        } else {
            ((CitiesWeatherActivity) fragment.getActivity()).showPage(index);
        }
    }
}
