/*
 * Pairs an icon view with a description text view, keeping the PageWeatherFragment that owns them.
 */
package net.obbenix.www.weather;

import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;

public class IconTextHolder {

    PageWeatherFragment pageFragment;

    public ImageView iconView;
    public TextView descriptionText;

    static {
        fixHelper.fixfunc(new int[]{1606, 1});
    }

    public IconTextHolder(PageWeatherFragment pageFragment) {
        this.pageFragment = pageFragment;
    }
}
