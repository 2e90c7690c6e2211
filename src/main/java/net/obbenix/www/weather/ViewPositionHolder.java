/*
 * Ties an item view to its position index for a PageWeatherFragment.
 */
package net.obbenix.www.weather;

import android.view.View;

import com.ali.fixHelper;

public class ViewPositionHolder {

    PageWeatherFragment pageFragment;

    public View itemView;
    /**
     * A plain int, so it reads 0 until it is set.
     */
    public int position;

    static {
        fixHelper.fixfunc(new int[]{1662, 1});
    }

    public ViewPositionHolder(PageWeatherFragment pageFragment) {
        this.pageFragment = pageFragment;
    }
}
