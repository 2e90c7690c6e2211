/*
 * View holder for one forecast row of a PageWeatherFragment, grouping the row view with its date,
 * icon, low and high views.
 */
package net.obbenix.www.weather;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;

public class ForecastItemHolder {

    PageWeatherFragment pageFragment;

    public TextView dateText;
    public ImageView iconImage;
    public View itemView;
    public TextView lowText;
    public TextView highText;

    static {
        fixHelper.fixfunc(new int[]{1562, 1});
    }

    public ForecastItemHolder(PageWeatherFragment pageFragment) {
        this.pageFragment = pageFragment;
    }
}
