/*
 * A single page marker: a frame whose first child image is shown when unselected and whose second
 * child is shown when selected, so changing state only swaps which one is visible. PageIndicator
 * inflates the markers, sizes them with setSize and selects them with updateSelection.
 */
package net.obbenix.www;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.lanrevo.luancher3.customview.ChangeColorImageView;

public class PageIndicatorMarker extends FrameLayout {
    private ChangeColorImageView icon;
    private ChangeColorImageView selectedIcon;
    private boolean selected;

    static {
        fixHelper.fixfunc(new int[]{417, 418, 419, 420, 421, 422, 423, 424, 425});
    }

    public PageIndicatorMarker(Context context) {
        this(context, null);
    }

    public PageIndicatorMarker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageIndicatorMarker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The params are LinearLayout params because the marker sits in PageIndicator's row. A quarter
     * of the width goes to each side as margin: width 24 gives 6 px left and 6 px right, so each
     * marker takes 36 px across.
     */
    void setSize(int width, int height) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        params.setMargins(width / 4, 0, width / 4, 0);
        setLayoutParams(params);
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden icon's layout space, so the marker does not
     * change size between states.
     */
    void updateSelection(boolean enabled) {
        selected = enabled;
        icon.setVisibility(enabled ? INVISIBLE : VISIBLE);
        selectedIcon.setVisibility(enabled ? VISIBLE : INVISIBLE);
    }

    native void updateShadow(boolean enabled);

    /**
     * The marker layout must hold the unselected image as child 0 and the selected one as child 1.
     * updateSelection before inflation finishes would find both fields null.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        icon = (ChangeColorImageView) getChildAt(0);
        selectedIcon = (ChangeColorImageView) getChildAt(1);
    }

    public native void setChangeColorEnable(boolean enabled);

    public native void setShadowEnable(boolean enabled);
}
