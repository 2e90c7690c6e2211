package com.lanrevo.launcher3.search;

import android.view.View;

import com.ali.fixHelper;

public class TagItem {

    private int width;
    private int height;
    private int color;
    /**
     * Only position and view are public; all other state goes through the accessors.
     */
    public int position;
    private String text;
    public View view;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{4327, 4328, 4329, 4330, 4331, 4332, 4333, 4334});
    }

    public TagItem() {
    }

    public int getColor() {
        return color;
    }

    public void setColor(int value) {
        color = value;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int value) {
        width = value;
    }

    public String getText() {
        return text;
    }

    public int getHeight() {
        return height;
    }
}
