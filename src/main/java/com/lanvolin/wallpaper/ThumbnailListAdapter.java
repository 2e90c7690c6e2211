package com.lanvolin.wallpaper;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.ali.fixHelper;

import java.util.List;

/**
 * ArrayAdapter over the given list, which is the same list kept in items.
 */
public class ThumbnailListAdapter extends ArrayAdapter
{

    // Binds the native method bodies through the hot-fix runtime
    static
    {
        fixHelper.fixfunc(new int[] {4026, 4027});
    }

    /**
     * i is the layout passed to ArrayAdapter and kept as layoutId. j is stored separately as
     * textViewId.
     */
    public ThumbnailListAdapter(Activity activity1, int i, List list, int j)
    {
        super(activity1, i, list);
        activity = activity1;
        items = list;
        layoutId = i;
        textViewId = j;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        if (view == null)
        {
            view = activity.getLayoutInflater().inflate(layoutId, viewgroup, false);
            ThumbnailViewHolder holder = new ThumbnailViewHolder(this);
            holder.thumbnail = (ImageView) view.findViewById(textViewId);
            view.setTag(holder);
            options = new ThumbnailOptions();
        }
        imageLoader.displayImage(((WallpaperItem) items.get(i)).url, ((ThumbnailViewHolder) view.getTag()).thumbnail, options.options);
        return view;
    }

    private Activity activity;
    private List items;
    private int layoutId;
    /**
     * Public and null until assigned.
     */
    public WallpaperImageLoader imageLoader;
    private ThumbnailOptions options;
    private int textViewId;
}
