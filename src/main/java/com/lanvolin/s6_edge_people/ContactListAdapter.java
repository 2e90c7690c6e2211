/*
 * Adapter that shows one row per slot of the shared AppUtils.recordCache array, where each
 * record's index is its kind. refresh rebuilds that array from the activity's recordProvider and
 * redraws; remove and move write to the provider first and then call refresh, so the rows always
 * reflect storage. Empty slots show the add text with the layout and star icon hidden.
 */
package com.lanvolin.s6_edge_people;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.lanvolin.s6_edge_people.compass.RecordInfo;
import com.lanvolin.s6_edge_people.snowfall.AppUtils;
import com.smart.edge_launcher_s7.R;

import java.util.Arrays;

public class ContactListAdapter extends BaseAdapter {
	ContactActivity activity;

	static {
		fixHelper.fixfunc(new int[]{938, 939, 940, 941, 942, 943, 944, 945, 946, 947, 948, 949, 950});
	}

	public ContactListAdapter(ContactActivity contactActivity) {
		activity = contactActivity;
	}

	public void refresh() {
		// Clearing first drops slots whose record no longer exists in the provider; if two records
		// share a kind, the later one in the list keeps the slot.
		Arrays.fill(AppUtils.recordCache, null);
		for (Object info : activity.recordProvider.listRecords()) {
			AppUtils.recordCache[((RecordInfo) info).kind] = (RecordInfo) info;
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// The count is the array length, not the number of stored records, so empty slots still
		// get rows.
		return AppUtils.recordCache.length;
	}

	@Override
	public Object getItem(int position) {
		return AppUtils.recordCache[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View row = convertView != null ? convertView : LayoutInflater.from(activity).inflate(R.layout.contact_list_adapter, parent, false);
		bindItemViews((ImageView) row.findViewById(R.id.imageView), (TextView) row.findViewById(R.id.textView), (ImageButton) row.findViewById(R.id.imageButton),
				(ImageButton) row.findViewById(R.id.button), (LinearLayout) row.findViewById(R.id.layout), position);
		updateItemState(row, position);
		return row;
	}

	private void bindItemViews(final ImageView imageView, final TextView textView, final ImageButton imageButton,
			ImageButton button, LinearLayout layout, final int position) {
		RecordInfo info = AppUtils.recordCache[position];
		// Empty slot: add text, and "+" with size 44 goes to makeCircleAvatarScaled. Filled slot:
		// the name's first letter, or empty text for an empty name, goes to
		// makeCircleAvatarFromPrefs, and a photo, when set, then replaces the image.
		if (info == null) {
			textView.setText(R.string.people_add);
			imageView.setImageDrawable(null);
			ContactActivity.makeCircleAvatarScaled(false, position, activity, imageView, "+", 44);
		} else {
			textView.setText(info.name);
			imageView.setBackgroundDrawable(null);
			ContactActivity.makeCircleAvatarFromPrefs(false, position, activity, imageView, info.name.length() > 0 ? info.name.substring(0, 1) : "", 44);
			if (info.photo != null) {
				imageView.setImageBitmap(info.photo);
			}
		}
		// INVISIBLE rather than GONE keeps the layout's space in the row.
		layout.setVisibility(info == null ? View.INVISIBLE : View.VISIBLE);
		imageButton.setOnClickListener(new EdgeToolbarClickListenerA(this, layout, position, imageView, textView, imageButton, button));
		button.setOnClickListener(new EdgeToolbarClickListenerB(this, layout, position, imageView, textView, imageButton, button));
	}

	native public void a(final View view);

	native void a(final View view, final int position);

	boolean isStarred(final int position) {
		return AppUtils.recordCache[position] != null && AppUtils.recordCache[position].starred == 1;
	}

	public native void b(final View view);

	private void updateItemState(View view, int position) {
		ImageView icon = (ImageView) view.findViewById(R.id.icon);
		icon.setImageResource(isStarred(position) ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
		icon.setVisibility(AppUtils.recordCache[position] == null ? View.INVISIBLE : View.VISIBLE);
		// The listener gets the current starred state as 0 or 1, so a click saves the opposite
		// value.
		icon.setOnClickListener(new ContactToggleListener(this, position, new ImageView[]{icon}, isStarred(position) ? 1 : 0));
	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}

	/** Empties slot position and reloads the rows. */
	void remove(int position) {
		// Deletes provider rows whose kind equals position, so the following refresh leaves that
		// slot null.
		activity.recordProvider.delete(null, "kind=?", new String[]{String.valueOf(position)});
		refresh();
	}

	/** Swaps the people of slots from and to, stores both slots and reloads the rows. */
	void move(int from, int to) {
		RecordInfo[] slots = AppUtils.recordCache;
		RecordInfo info = slots[from];
		slots[from] = slots[to];
		slots[to] = info;
		// Example, move(0, 3) with slot 3 empty: slot 0 becomes null and its row is deleted, while
		// the record now at index 3 gets kind 3 and is saved. kind is rewritten before saving
		// because refresh places each record by kind.
		for (int i : new int[]{from, to}) {
			if (slots[i] == null) {
				activity.recordProvider.delete(null, "kind=?", new String[]{String.valueOf(i)});
			} else {
				slots[i].kind = i;
				activity.recordProvider.saveRecord(slots[i]);
			}
		}
		refresh();
	}
}
