package com.lanvolin.wallpaper;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.smart.edge_launcher_s7.R;

import java.util.List;

/**
 * The framework asks getView, getItem and getItemId only for positions below getCount, so all four
 * must read the same items list.
 */
public class WallpaperGridAdapter extends BaseAdapter
{

    // Binds the native method bodies through the hot-fix runtime
    static
    {
        fixHelper.fixfunc(new int[] {4033, 4034, 4035, 4036, 4037});
    }

    /**
     * The argument order differs from the other adapters: list, then activity, then layout id.
     */
    public WallpaperGridAdapter(List items, Activity activity, int layout)
    {
        this.items = items;
        this.activity = activity;
        layoutId = layout;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null)
        {
            inflater = activity.getLayoutInflater();
            view = inflater.inflate(layoutId, parent, false);
            WallpaperGridViewHolder holder = new WallpaperGridViewHolder(this);
            holder.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
            view.setTag(holder);
        }
        itemModel = (WallpaperItem) items.get(position);
        imageLoader.displayImage(itemModel.url, ((WallpaperGridViewHolder) view.getTag()).thumbnail);
        return view;
    }

    Activity activity;
    LayoutInflater inflater;
    /**
     * Public and null until assigned.
     */
    public WallpaperImageLoader imageLoader;
    private List items;
    private WallpaperItem itemModel;
    private int layoutId;
}
