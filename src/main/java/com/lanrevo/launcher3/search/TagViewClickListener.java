/*
 * Reads the TagItem that addTagView stored as the view's tag and selects it by its position. It
 * then passes the item to InnTagView's listener when one is registered.
 */
package com.lanrevo.launcher3.search;

import android.view.View;

import com.ali.fixHelper;

class TagViewClickListener implements View.OnClickListener {
    InnTagView tagView;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{4292, 4293});
    }

    TagViewClickListener(InnTagView tagView) {
        this.tagView = tagView;
    }

    @Override
    public void onClick(View v) {
        TagItem item = (TagItem) v.getTag();
        tagView.setSelectView(item.position);
        if (tagView.getInnTagClickListem() != null) tagView.getInnTagClickListem().onTagClick(item);
    }
}
