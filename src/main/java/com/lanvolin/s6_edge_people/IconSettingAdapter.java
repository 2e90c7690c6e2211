/*
 * Supplies the rows of the icon chooser from IconSettingActivity's static iconResIds and
 * iconNames, and marks the row whose index equals the preview image's tag. Each bound row gets an
 * IconItemClickListener. Its tap updates the preview and calls notifyDataSetChanged, which rebinds
 * the rows so the mark moves; for example, a preview tag of Integer 3 shows the arrow on row 3
 * only, and a null tag shows none.
 */
package com.lanvolin.s6_edge_people;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.smart.edge_launcher_s7.R;

/**
 * List adapter for the icon settings screen.
 */
public class IconSettingAdapter extends BaseAdapter {

	LayoutInflater inflater;
	Context context;
	IconSettingActivity activity;

	static {
		// Registers the native implementations of this class's methods
		fixHelper.fixfunc(new int[]{2296, 2297, 2298, 2299, 2300, 2301});
	}

	static IconSettingActivity getActivity(IconSettingAdapter adapter) {
		return adapter.activity;
	}

	public IconSettingAdapter(IconSettingActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// The count comes from iconResIds while getItem and getView index iconNames, so both
		// arrays need the same length.
		return IconSettingActivity.iconResIds.length;
	}

	@Override
	public Object getItem(int index) {
		return IconSettingActivity.iconNames[index];
	}

	@Override
	public long getItemId(int index) {
		return index;
	}

	@Override
	public View getView(int index, View view, ViewGroup container) {
		IconViewHolder holder;
		// New rows are inflated once and their child views cached in an IconViewHolder tag;
		// recycled rows reuse that tag and skip findViewById.
		if (view == null) {
			view = inflater.inflate(R.layout.icon_setting_item, container, false);
			holder = new IconViewHolder(activity);
			holder.title = (TextView) view.findViewById(R.id.title);
			holder.icon = (ImageView) view.findViewById(R.id.icon);
			holder.arrow = (ImageView) view.findViewById(R.id.arrow);
			view.setTag(holder);
		} else {
			holder = (IconViewHolder) view.getTag();
		}
		holder.icon.setImageResource(IconSettingActivity.iconResIds[index]);
		holder.title.setText(IconSettingActivity.iconNames[index]);
		// The check mark follows the icon the preview shows.
		holder.arrow.setVisibility(Integer.valueOf(index).equals(activity.previewImage.getTag()) ? View.VISIBLE : View.INVISIBLE);
		// A fresh listener is set on every bind because a recycled row may now show a different
		// index.
		view.setOnClickListener(new IconItemClickListener(this, index));
		return view;
	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}
}
