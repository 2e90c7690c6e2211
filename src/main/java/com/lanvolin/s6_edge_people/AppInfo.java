/*
 * One app entry for a ResultPanel, holding its name, label, ComponentName and icon. The icon
 * starts null and is set only through setIcon from a resource id; the methods a, b and c are
 * native.
 */
package com.lanvolin.s6_edge_people;

import android.content.ComponentName;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.ali.fixHelper;

public class AppInfo {
	private Drawable icon;
	private String iconPath;
	String name;
	String label;
	ComponentName component;
	ResultPanel panel;

	static {
		fixHelper.fixfunc(new int[]{60, 61, 62, 63, 64, 65});
	}
	
	public AppInfo(ResultPanel resultPanel) {
		panel = resultPanel;
		icon = null;
		iconPath = null;
	}

	public Drawable getIcon() {
		return icon;
	}

	public void setIcon(Resources resources, int iconId) {
		icon = resources.getDrawable(iconId);
	}

	native public void a(String s);

	native public String b();

	native public void c();
}
