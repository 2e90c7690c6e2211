package com.lanvolin.wallpaper;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ali.fixHelper;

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
    public native int getCount();

    @Override
    public native Object getItem(int i);

    @Override
    public native long getItemId(int i);

    @Override
    public native View getView(int i, View view, ViewGroup viewgroup);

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
