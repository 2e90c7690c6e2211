/*
 * Feeds the city list in SelectCityActivity. setCities swaps the backing list and redraws, and
 * getView shows each entry's cityName in a recycled row. Rows are reused through a CityItemHolder
 * kept in the view's tag, so findViewById runs only once for each inflated row.
 */
package net.obbenix.www.weather;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.smart.edge_launcher_s7.R;

import java.util.List;

class CityListAdapter extends BaseAdapter {

    private List cities;
    private LayoutInflater inflater;
    SelectCityActivity activity;

    static {
        fixHelper.fixfunc(new int[]{1772, 1773, 1774, 1775, 1776, 1777});
    }

    public CityListAdapter(SelectCityActivity activity, Context context) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(context);
    }

    public void setCities(List cities) {
        this.cities = cities;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list, as before the first setCities call, counts as empty, so the list asks for
        // no rows.
        return cities == null ? 0 : cities.size();
    }

    @Override
    public Object getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        CityItemHolder holder;
        // A null view means there is no row to recycle: inflate one and keep its holder as the
        // tag. Otherwise reuse the stored holder.
        if (view == null) {
            view = inflater.inflate(R.layout.city_item_holder, parent, false);
            holder = new CityItemHolder(activity);
            holder.nameText = (TextView) view.findViewById(R.id.nameText);
            view.setTag(holder);
        } else {
            holder = (CityItemHolder) view.getTag();
        }
        // Entries must be WeatherLocation objects, since this cast fails on anything else.
        holder.nameText.setText(((WeatherLocation) cities.get(position)).cityName);
        return view;
    }
}
