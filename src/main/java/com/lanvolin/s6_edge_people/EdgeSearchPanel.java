/*
 * Builds and shows a full-width search popup for EdgeActivity, with a text box, search, clear and
 * close controls, and a tag cloud of keywords from R.array.search_keywords. Views are created
 * lazily on the first getView or showPanel, so methods that touch searchInput or popupWindow need
 * that to have happened first. A typed query or a tapped tag is URL-encoded, added after
 * SEARCH_URL and opened through a VIEW intent. The visible flag is set on show and cleared by
 * PopupDismissListener when the popup closes.
 */
package com.lanvolin.s6_edge_people;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.smart.edge_launcher_s7.R;

import java.util.ArrayList;
import java.util.List;

public class EdgeSearchPanel implements View.OnClickListener, OnTagClickListener {
	/**
	 * openUrl puts this prefix before an encoded query when needPrefix is true.
	 */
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
		SEARCH_URL = "http://search.example/web?ih=1&seg=pe&q=";
	}

	public EdgeSearchPanel(EdgeActivity act) {
		activity = act;
	}

	private void initViews() {
		inflater = LayoutInflater.from(activity);
		// Inflated with no parent because it becomes the content of the PopupWindow, not part of
		// the activity's layout.
		rootView = inflater.inflate(R.layout.edge_search_panel, null);
		headerLayout = (LinearLayout) rootView.findViewById(R.id.headerLayout);
		titleView = (TextView) rootView.findViewById(R.id.titleView);
		searchBar = (RelativeLayout) rootView.findViewById(R.id.searchBar);
		searchIcon = (ImageView) rootView.findViewById(R.id.searchIcon);
		searchInput = (EditText) rootView.findViewById(R.id.searchInput);
		clearLabel = (TextView) rootView.findViewById(R.id.clearLabel);
		closeIcon = (ImageView) rootView.findViewById(R.id.closeIcon);
		tagView = (InnTagView) rootView.findViewById(R.id.tagView);
		hintView = (TextView) rootView.findViewById(R.id.hintView);
		keywords = activity.getResources().getStringArray(R.array.search_keywords);
		tagList = new ArrayList();
		// One TagItem per keyword, kept in array order; an empty array gives an empty tag view.
		for (String keyword : keywords) {
			TagItem item = new TagItem();
			item.setText(keyword);
			tagList.add(item);
		}
		tagView.setTags(tagList);
		// The popup is full width and content height. The last argument makes it focusable so the
		// EditText can receive keyboard input.
		popupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		// Listeners are bound last because they refer to the views and the popup created above.
		bindEvents();
	}
	void submitSearch() {
		String text = getSearchText();
		// Blank or whitespace-only input does nothing, because getSearchText trims; e.g. "  cats "
		// searches for "cats".
		if (text.length() > 0) openUrl(activity, true, Uri.encode(text));
	}
	public View getView() {
		// rootView doubles as the sign that setup is done: the first call builds everything and
		// later calls reuse it.
		if (rootView == null) initViews();
		return rootView;
	}
	public native void refreshItems();
	public native List getItemList();
	public native int getItemCount();
	public  void showPanel() {
		getView();
		// Anchored to the decor view at the top with no offset, after getView has made sure the
		// popup exists.
		popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP, 0, 0);
		visible = true;
	}
	public  void hidePanel() {
		popupWindow.dismiss();
	}
	public String getKeyword() {
		return getSearchText();
	}
	public void clearKeyword() {
		searchInput.setText("");
	}
	public String getSearchText() {
		return searchInput.getText().toString().trim();
	}
	@Override
	public  void onClick(View button) {
		// The action is chosen by comparing view identity; a click from any other view does
		// nothing.
		if (button == searchIcon) submitSearch();
		else if (button == clearLabel) clearKeyword();
		else if (button == closeIcon) hidePanel();
	}



	/**
	 * With needPrefix false, url is used unchanged; with true, it is treated as an already-encoded
	 * query. Any failure, such as no app able to handle the intent, is swallowed.
	 */
	public static void openUrl(Context activity, Boolean needPrefix, String url) {
		try {
			if (needPrefix.booleanValue()) {
				url = SEARCH_URL + url;
			}
			activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
		} catch (Exception e) {
		}
	}

	@Override
	public void onTagClick(TagItem tag) {
		openUrl(activity, true, Uri.encode(tag.getText()));
	}
	private void bindEvents() {
		searchIcon.setOnClickListener(this);
		clearLabel.setOnClickListener(this);
		closeIcon.setOnClickListener(this);
		tagView.setInnTagClickListem(this);
		// Keyboard editor actions go to SearchEditorActionListener, and dismissal of the popup
		// goes to PopupDismissListener.
		searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
		popupWindow.setOnDismissListener(new PopupDismissListener(this));
	}

}
