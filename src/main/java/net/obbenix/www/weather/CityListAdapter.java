package net.obbenix.www.weather;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ali.fixHelper;

import java.util.List;

class CityListAdapter extends BaseAdapter {

    private List cities;
    private LayoutInflater inflater;
    SelectCityActivity activity;

    static {
        fixHelper.fixfunc(new int[]{1772, 1773, 1774, 1775, 1776, 1777});
    }

    /**
     * The inflater is built once from the given context rather than on each getView call.
     */
    public CityListAdapter(SelectCityActivity activity, Context context) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(context);
    }

    public native void setCities(List cities);

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    @Override
    public native long getItemId(int position);

    /**
     * view may be a recycled row to reuse, or null when a new row must be inflated.
     */
    @Override
    public native View getView(int i, View view, ViewGroup viewgroup);
}
