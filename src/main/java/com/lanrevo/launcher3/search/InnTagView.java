/*
 * Lays out a list of TagItem objects as clickable text tags, three per row, inside this vertical
 * layout. setTags stores the list and rebuilds every row. Each tag becomes a TextView that carries
 * its TagItem as the view tag, and the item records its own index and view. A click runs
 * TagViewClickListener, which calls setSelectView with that index and then the OnTagClickListener
 * set through setInnTagClickListem. setSelectView needs setTags to have run first, because it
 * walks the tagViews array built there.
 */
package com.lanrevo.launcher3.search;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;

import java.util.List;

public class InnTagView extends LinearLayout{
    private OnTagClickListener clickListener;
    private List tagItems;
    private Context context;
    /**
     * Indexed like the tag list and rebuilt on each setTags.
     */
    private View[] tagViews;
    private List tags;
    public static final int selectedColor = 0XFF00BFFF;
    public static final int normalColor = 0X88363636;
    /** Tags laid side by side in one row. */
    static final int TAGS_PER_ROW = 3;
    private LayoutAnimationController animationController;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{4387, 4388, 4389, 4390, 4391, 4392, 4393, 4394, 4395, 4396, 4397, 4398, 4399, 4400,
                4401, 4402, 4403});
    }

    public InnTagView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        this.context = context;
    }

    public InnTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        this.context = context;
    }

    public InnTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        this.context = context;
    }

    /**
     * Every element must be a TagItem, since addTag casts each one. An empty list leaves no rows
     * and an empty tagViews array.
     */
    public void setTags(List tags) {
        this.tags = tags;
        buildRows();
    }

    public List getTags() {
        return tags;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    private void buildRows() {
        // Drops the rows of any earlier list, so a second setTags replaces the tags rather than
        // appending to them.
        removeAllViews();
        tagViews = new View[tags.size()];
        LinearLayout row = null;
        for (int i = 0; i < tags.size(); i++) {
            // A new row every TAGS_PER_ROW tags.
            if (i % TAGS_PER_ROW == 0) {
                // Example: seven tags start rows at indices 0, 3 and 6, giving rows of 3, 3 and 1
                // tags.
                row = new LinearLayout(context);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            addTag(i, row);
        }
    }

    private void addTag(int position, LinearLayout linearLayout) {
        TagItem item = (TagItem) tags.get(position);
        // The index is kept on the item so the click handler can select the tag through
        // setSelectView.
        item.position = position;
        tagViews[position] = addTagView(item, linearLayout, false);
    }

    private native void b();

    private StateListDrawable createBackground(TagItem tagItem) {
        StateListDrawable drawable = new StateListDrawable();
        // StateListDrawable uses the first state set that matches. The selected and pressed states
        // therefore come before the empty set, which matches every state and acts as the fallback.
        drawable.addState(new int[] {android.R.attr.state_selected}, new ColorDrawable(selectedColor));
        drawable.addState(new int[] {android.R.attr.state_pressed}, new ColorDrawable(selectedColor));
        // A colour of 0 on the item falls back to normalColor.
        drawable.addState(new int[0], new ColorDrawable(tagItem.getColor() != 0 ? tagItem.getColor() : normalColor));
        return drawable;
    }

    private View addTagView(TagItem tagItem, LinearLayout linearLayout, Boolean select) {
        TextView view = new TextView(context);
        view.setText(tagItem.getText());
        view.setTextColor(0xFFFFFFFF);
        view.setShadowLayer(3, 1, 1, 0xFF000000);
        view.setGravity(Gravity.CENTER);
        view.setPadding(8, 12, 8, 12);
        view.setBackground(createBackground(tagItem));
        view.setSelected(select);
        view.setTag(tagItem);
        view.setOnClickListener(new TagViewClickListener(this));
        // Width 0 with weight 1 splits each row equally between its tags, and a row holding a
        // single tag gives it the full width.
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        params.setMargins(4, 4, 4, 4);
        linearLayout.addView(view, params);
        tagItem.view = view;
        return view;
    }

    private native void b(int position, LinearLayout linearLayout);

    private native void c(int position, LinearLayout linearLayout);

    private native void d(int position, LinearLayout linearLayout);

    public void setSelectView(int newPosition) {
        // Only the matching index is selected, and an out-of-range value such as -1 clears every
        // tag.
        for (int i = 0; i < tagViews.length; i++) tagViews[i].setSelected(i == newPosition);
    }

    public void setInnTagClickListem(OnTagClickListener onTagClickListener) {
        clickListener = onTagClickListener;
    }

    public OnTagClickListener getInnTagClickListem() {
        return clickListener;
    }
}
