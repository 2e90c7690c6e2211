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
    public WallpaperGridAdapter(List list, Activity activity1, int i)
    {
        items = list;
        activity = activity1;
        layoutId = i;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        if (view == null)
        {
            inflater = activity.getLayoutInflater();
            view = inflater.inflate(layoutId, viewgroup, false);
            WallpaperGridViewHolder holder = new WallpaperGridViewHolder(this);
            holder.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
            view.setTag(holder);
        }
        itemModel = (WallpaperItem) items.get(i);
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
