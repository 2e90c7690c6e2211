package com.lanvolin.s6_edge_people;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.lanrevo.launcher3.search.InnTagView;
import com.lanrevo.launcher3.search.OnTagClickListener;
import com.lanrevo.launcher3.search.TagItem;

import java.util.List;

public class EdgeSearchPanel implements View.OnClickListener, OnTagClickListener {
	public  static  String SEARCH_URL;
	public EdgeActivity activity;
	int pageIndex;
	List itemsA;
	List itemsB;
	List itemsC;
	private List tagList;
	String[] keywords;
	public LayoutInflater inflater;
	public View rootView;
	LinearLayout headerLayout;
	TextView titleView;
	LinearLayout footerLayout;
	boolean visible;
	public PopupWindow popupWindow;
	private EditText searchInput;
	private TextView clearLabel;
	private boolean focused;
	private ImageView closeIcon;
	private RelativeLayout searchBar;
	private ImageView searchIcon;
	private GridView gridView;
	private InnTagView tagView;
	private TextView resultLabel;
	private int tabHeights[];
	private int tabWidths[];
	private Handler handler;
	private TextView hintView;
	private SharedPreferences prefs;
	private SharedPreferences.Editor prefsEditor;

	static {
		fixHelper.fixfunc(new int[]{523, 524, 525, 526, 527, 528, 529, 530, 531, 532, 533, 534, 535, 536, 537});
		// Public and not final, so reassigning it changes the prefix for every later prefixed
		// openUrl call.
		SEARCH_URL = "http://search.example/web?ih=1&seg=pe&q=";
	}

	/**
	 * Only the activity is stored here; every view field starts null.
	 */
	public EdgeSearchPanel(EdgeActivity act) {
		activity = act;
	}

	private native void initViews();
	private native void submitSearch();
	public native View getView();
	public native void refreshItems();
	public native List getItemList();
	public native int getItemCount();
	public  native void showPanel();
	public  native void hidePanel();
	public native String getKeyword();
	public native void clearKeyword();
	public native String getSearchText();
	@Override
	public  native void onClick(View button);



	public static void openUrl(Context activity, Boolean needPrefix, String url) {
		try {
			// A null needPrefix throws here and is swallowed by the catch below, so nothing opens.
			if (needPrefix.booleanValue()) {
				// The text is appended without encoding, so it must already be valid in a URL
				// query.
				url = SEARCH_URL + url;
			}
			// Any failure, such as no app for VIEW, is swallowed, and callers get no signal.
			activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
		} catch (Exception e) {
		}
	}

	@Override
	public native void onTagClick(TagItem paramTagItem);
	private native void bindEvents();

}
