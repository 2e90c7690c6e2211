package com.lanvolin.s6_edge_people;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * Adapter whose data comes from the ContactActivity. It holds no list of its own, so counts and
 * rows follow the activity's current state.
 */
public class ContactListAdapter extends BaseAdapter {
	ContactActivity activity;

	static {
		fixHelper.fixfunc(new int[]{938, 939, 940, 941, 942, 943, 944, 945, 946, 947, 948, 949, 950});
	}

	public ContactListAdapter(ContactActivity contactActivity) {
		activity = contactActivity;

		return;
	}

	native public void a();

	@Override
	native public int getCount();

	@Override
	native public Object getItem(int numa);

	@Override
	native public long getItemId(int numb);

	/**
	 * Despite its name, the View parameter position is the reused row view, and posbn is the row
	 * index.
	 */
	@Override
	native public View getView(final int posbn, View position, ViewGroup viewgroup);

	private native void a(final ImageView imageView, final TextView textView, final ImageButton imageButton,
			ImageButton button, LinearLayout layout, final int position);

	native public void a(final View view);

	native void a(final View view, final int position);

	native boolean a(final int position);

	public native void b(final View view);

	private native void b(View view, int position);

	/**
	 * This replaces BaseAdapter's version, so list refreshes depend on this override.
	 */
	@Override
	public native void notifyDataSetChanged();
}
