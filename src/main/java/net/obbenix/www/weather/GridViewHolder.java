/*
 * A plain holder for one city cell's views and city name. GridWeatherFragment.addCity fills it and
 * sets it as the tag of the cell's button and delete icon, so click handlers can reach the whole
 * cell.
 */
package net.obbenix.www.weather;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;

class GridViewHolder {
    public ImageView deleteIcon;
    public ImageView iconView;
    public TextView tempText;
    public TextView timeText;
    public Button actionButton;
    public String cityName;
    public View itemView;
    GridWeatherFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{4020, 4021});
    }

    private GridViewHolder(GridWeatherFragment fragment) {
        this.fragment = fragment;
    }

    GridViewHolder(GridWeatherFragment fragment, GridViewHolder ignored) {
        this(fragment);
    }
}
