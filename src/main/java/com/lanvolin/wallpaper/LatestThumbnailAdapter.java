package com.lanvolin.wallpaper;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.ali.fixHelper;

import java.util.List;

/**
 * ArrayAdapter over the given list, which is also kept in items.
 */
public class LatestThumbnailAdapter extends ArrayAdapter
{

    // Binds the native method bodies through the hot-fix runtime
    static
    {
        fixHelper.fixfunc(new int[] {4138, 4139});
    }

    /**
     * i is the layout given to ArrayAdapter and stored as layoutId. j is kept apart as textViewId.
     */
    public LatestThumbnailAdapter(Activity activity1, int i, List list, int j)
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
            LatestThumbnailViewHolder holder = new LatestThumbnailViewHolder(this);
            holder.thumbnail = (ImageView) view.findViewById(textViewId);
            view.setTag(holder);
            options = new LatestThumbnailOptions();
        }
        imageLoader.displayImage(((WallpaperItem) items.get(i)).url, ((LatestThumbnailViewHolder) view.getTag()).thumbnail, options.options);
        return view;
    }

    private Activity activity;
    private List items;
    private int layoutId;
    /**
     * Public and null until something assigns it.
     */
    public WallpaperImageLoader imageLoader;
    private LatestThumbnailOptions options;
    private int textViewId;
}
