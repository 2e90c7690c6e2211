package com.lanvolin.s6_edge_people.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.Button;

import com.ali.fixHelper;

/**
 * Button whose draw is declared native; the static block calls fixHelper.fixfunc with these ids
 * once, when the class loads.
 */
public class ArrowButton extends Button {

	static {
		fixHelper.fixfunc(new int[]{3765, 3766, 3767, 3768});
	}

	@Override
	public native void draw(Canvas canvas);

	public ArrowButton(Context context) {
		super(context);
	}
	public ArrowButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public ArrowButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

}
