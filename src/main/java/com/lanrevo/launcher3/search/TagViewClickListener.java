package com.lanrevo.launcher3.search;

import android.view.View;

import com.ali.fixHelper;

class TagViewClickListener implements View.OnClickListener {
    /**
     * Bound once in the constructor to the view that created it.
     */
    InnTagView tagView;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{4292, 4293});
    }

    TagViewClickListener(InnTagView tagView) {
        this.tagView = tagView;
    }

    @Override
    public native void onClick(View v);
}
