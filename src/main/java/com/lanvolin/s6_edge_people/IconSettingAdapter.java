package com.lanvolin.s6_edge_people;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ali.fixHelper;

/**
 * List adapter for the icon settings screen. Its count, items, ids and row views have no Java body
 * and depend on the static block's registration.
 */
public class IconSettingAdapter extends BaseAdapter {

	LayoutInflater inflater;
	Context context;
	IconSettingActivity act1v1ty;

	static {
		// Registers the native implementations of this class's methods
		fixHelper.fixfunc(new int[]{2296, 2297, 2298, 2299, 2300, 2301});
	}

	/**
	 * Static accessor that lets other classes in the package reach the owning activity through an
	 * adapter.
	 */
	static IconSettingActivity access$3600(IconSettingAdapter adapter) {
		return adapter.act1v1ty;
	}

	public IconSettingAdapter(IconSettingActivity activity, Context context) {
		this.act1v1ty = activity;
		this.context = context;
		// The inflater is taken once from the given context and kept for reuse.
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public native int getCount();

	@Override
	public native Object getItem(int index);

	@Override
	public native long getItemId(int index);

	@Override
	public native View getView(int index, View view, ViewGroup container);

	@Override
	public native void notifyDataSetChanged();
}
