/*
 * Shows one grid cell per city in the shared WeatherDataManager. The fragment observes the
 * manager's observable from view creation until detach. update rebuilds the cells when the
 * manager's list differs from its own copy, then sets each cell's temperature, icon, colour and
 * time from the manager's cache, keyed by city code. Clicks go through GridClickListener, which
 * opens a city page or deletes a city, and a long press starts a drag in DragGridLayout. A drop
 * comes back through onItemMoved and reorders the manager's cities. The fragment's own button
 * launches SelectCityActivity.
 */
package net.obbenix.www.weather;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.smart.edge_launcher_s7.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;

public class GridWeatherFragment extends Fragment implements View.OnClickListener, View.OnLongClickListener, Observer, DragGridCallback {
    private View rootView;
    private DragGridLayout gridLayout;
    private Button editButton;
    private View emptyView;
    private Vibrator vibrator;
    private Animation exitAnim;
    private Animation enterAnim;
    private WeatherDataManager weatherState;
    private ArrayList cityViews;
    private HashMap cityViewMap;
    private HashMap weatherDataMap;
    private int currentPosition;
    private boolean refreshing;
    private boolean editMode;
    private ArrayList cityList;
    private GridClickListener clickListener;

    static {
        int[] methodIds = new int[]{2270, 2271, 2272, 2273, 2274, 2275, 2276, 2277, 2278, 2279, 2280, 2281, 2282, 2283};
        fixHelper.fixfunc(methodIds);
    }

    /**
     * One GridClickListener is created here and shared by every cell.
     */
    public GridWeatherFragment() {
        this.cityViews = new ArrayList();
        this.cityViewMap = new HashMap();
        this.weatherDataMap = new HashMap();
        this.cityList = new ArrayList();
        this.clickListener = new GridClickListener(this, null);
    }

    /**
     * currentPosition must have been set by onLongClick earlier in the same gesture.
     */
    @Override
    public void onItemMoved(int position) {
        // The cell picked by the long press (at currentPosition) was dropped at position.
        weatherState.moveCity(currentPosition, position);
    }

    public native void swapCity(int from, int to);

    /**
     * Builds one cell and records it in four places that must stay in step: cityViews, cityViewMap
     * by name, cityList and the grid. Cities with the same name overwrite each other only in
     * cityViewMap.
     */
    public void addCity(WeatherLocation city) {
        GridViewHolder holder = new GridViewHolder(this, null);
        holder.itemView = LayoutInflater.from(getActivity()).inflate(R.layout.grid_view_holder, gridLayout, false);
        holder.deleteIcon = (ImageView) holder.itemView.findViewById(R.id.deleteIcon);
        holder.iconView = (ImageView) holder.itemView.findViewById(R.id.iconView);
        holder.tempText = (TextView) holder.itemView.findViewById(R.id.tempText);
        holder.timeText = (TextView) holder.itemView.findViewById(R.id.timeText);
        holder.actionButton = (Button) holder.itemView.findViewById(R.id.actionButton);
        holder.cityName = city.cityName;
        holder.actionButton.setText(city.cityName);
        // The holder is the tag of both clickable views, so GridClickListener and onLongClick can
        // get back to the whole cell.
        holder.actionButton.setTag(holder);
        holder.deleteIcon.setTag(holder);
        holder.actionButton.setOnClickListener(clickListener);
        holder.deleteIcon.setOnClickListener(clickListener);
        holder.actionButton.setOnLongClickListener(this);
        // A new cell follows the current edit mode, so cells added while editing show their delete
        // icons.
        holder.deleteIcon.setVisibility(editMode ? View.VISIBLE : View.GONE);
        cityViews.add(holder);
        cityViewMap.put(city.cityName, holder);
        cityList.add(city);
        gridLayout.addView(holder.itemView);
    }

    /**
     * Returns enabled as given; CitiesWeatherActivity uses it as the edit button's selected state.
     */
    public boolean toggleEditMode(boolean enabled) {
        editMode = enabled;
        for (Object holder : cityViews) {
            ((GridViewHolder) holder).deleteIcon.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
        return editMode;
    }

    /**
     * Only the manager's list changes here; no cell is removed directly.
     */
    @Override
    public void onItemRemoved(int position) {
        weatherState.removeCity(position);
    }

    public native void setRefreshing(boolean refreshing);

    public native void removeCity(int position);

    /**
     * The host must be a CitiesWeatherActivity that has already created its WeatherDataManager.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        weatherState = ((CitiesWeatherActivity) activity).getWeatherState();
    }

    @Override
    public void onClick(View view) {
        // The add button opens the city search; its result comes back to the activity.
        getActivity().startActivityForResult(new Intent(getActivity(), SelectCityActivity.class), 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.grid_weather_fragment, container, false);
        gridLayout = (DragGridLayout) rootView.findViewById(R.id.gridLayout);
        editButton = (Button) rootView.findViewById(R.id.editButton);
        emptyView = rootView.findViewById(R.id.emptyView);
        editButton.setOnClickListener(this);
        gridLayout.setOnCellDragListener(this);
        // Observable.addObserver ignores an observer that is already registered, so a repeated
        // onCreateView does not register twice. onDetach removes it.
        weatherState.getObservable().addObserver(this);
        // One direct call fills the grid with the current state, since observers only hear of
        // later changes.
        update(null, null);
        return rootView;
    }

    @Override
    public void onDetach() {
        weatherState.getObservable().deleteObserver(this);
        super.onDetach();
    }

    @Override
    public boolean onLongClick(View view) {
        // A long press on a cell lets it be dragged to another place.
        GridViewHolder holder = (GridViewHolder) view.getTag();
        // Returning true consumes the long press, so the button's click does not fire as well.
        currentPosition = cityViews.indexOf(holder);
        gridLayout.startCellDrag(currentPosition, holder.itemView);
        return true;
    }

    @Override
    public void update(Observable observable, Object data) {
        // A changed city list rebuilds the cells; then each cell shows its city's cached weather.
        ArrayList list = weatherState.getCityList();
        // ArrayList.equals compares element by element, so any change in size, order or element
        // rebuilds every cell, and addCity refills cityList to match.
        if (!list.equals(cityList)) {
            gridLayout.removeAllViews();
            cityViews.clear();
            cityViewMap.clear();
            cityList.clear();
            for (Object city : list) {
                addCity((WeatherLocation) city);
            }
        }
        // The empty view shows only while the manager has no cities.
        emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        HashMap cache = weatherState.getCityCache();
        for (Object h : cityViews) {
            GridViewHolder holder = (GridViewHolder) h;
            // The cache is keyed by the city's code, found from its name, and has three states. A
            // WeatherInfo shows the temperature, a key mapped to null shows the error text, and a
            // missing key shows the loading text.
            Object key = weatherState.getCityCodes().get(holder.cityName);
            WeatherInfo info = (WeatherInfo) cache.get(key);
            holder.tempText.setText(info != null ? WeatherUtils.temperature(getActivity(), info.temperature)
                    : getString(cache.containsKey(key) ? R.string.weather_error : R.string.weather_loading));
            if (info != null) {
                // info.icon must be a numeric string, or parseInt throws; the one code picks both
                // the icon and the cell background.
                int code = Integer.parseInt(info.icon);
                holder.iconView.setImageResource(WeatherUtils.getIconForCode(code));
                holder.itemView.setBackgroundResource(WeatherUtils.getColorForCode(code));
                holder.timeText.setText(info.updateTime);
            }
        }
    }
}
