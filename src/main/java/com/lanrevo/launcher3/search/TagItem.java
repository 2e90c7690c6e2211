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

    public int a() {
        return color;
    }

    public void a(int value) {
        color = value;
    }

    public void a(String text) {
        this.text = text;
    }

    public int b() {
        return width;
    }

    public void b(int value) {
        width = value;
    }

    public String c() {
        return text;
    }

    public int d() {
        return height;
    }
}
