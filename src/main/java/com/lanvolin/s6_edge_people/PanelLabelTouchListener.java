/*
 * Touch listener for a PanelEdgeAdapter row that keeps both an ImageView and a TextView, so one
 * touch can change icon and label together; onTouch's boolean tells Android whether the event was
 * consumed.
 */
package com.lanvolin.s6_edge_people;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;

class PanelLabelTouchListener implements View.OnTouchListener
{
    static {
        fixHelper.fixfunc(new int[]{1263, 1264});
    }
    PanelEdgeAdapter adapter;
    private ImageView imageView;
    private TextView textView;

    PanelLabelTouchListener(PanelEdgeAdapter adapter, ImageView imageView, TextView textView) {
        this.adapter = adapter;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public native boolean onTouch(View view, MotionEvent event);
}
