/*
 * Button that draws a filled triangle pointing left on top of its normal content, in the current
 * text color. The triangle sits in the left square of side h, whatever the width. For h = 100, s
 * is 25 and the vertices are (38,50), (62,25) and (62,75).
 */
package com.lanvolin.s6_edge_people.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.Button;

import com.ali.fixHelper;

/**
 * The static block calls fixHelper.fixfunc with these ids
 * once, when the class loads.
 */
public class ArrowButton extends Button {

	static {
		fixHelper.fixfunc(new int[]{3765, 3766, 3767, 3768});
	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(getCurrentTextColor());
		// Both offsets use integer division, so sizes round down. Below 4 pixels of height s is 0
		// and the triangle collapses to nothing.
		int h = getHeight(), s = h / 4;
		Path arrow = new Path();
		arrow.moveTo(h / 2 - s / 2, h / 2);
		arrow.lineTo(h / 2 + s / 2, h / 2 - s);
		arrow.lineTo(h / 2 + s / 2, h / 2 + s);
		arrow.close();
		canvas.drawPath(arrow, paint);
	}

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
