package com.lanvolin.wallpaper;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.smart.edge_launcher_s7.R;

import java.util.List;

public class ImageListAdapter extends ArrayAdapter
{

    // Binds the native method bodies through the hot-fix runtime
    static
    {
        fixHelper.fixfunc(new int[] {4061, 4062});
    }

    /**
     * i is the layout resource given to ArrayAdapter and kept as layoutId. items is the same list
     * the superclass reads.
     */
    public ImageListAdapter(Activity activity1, int i, List list)
    {
        super(activity1, i, list);
        activity = activity1;
        items = list;
        layoutId = i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        ImageListViewHolder holder;
        if (view == null)
        {
            view = activity.getLayoutInflater().inflate(layoutId, viewgroup, false);
            holder = new ImageListViewHolder(this);
            holder.title = (TextView) view.findViewById(R.id.title);
            holder.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
            view.setTag(holder);
        }
        else
            holder = (ImageListViewHolder) view.getTag();
        categories = (CategoryModel) items.get(i);
        holder.title.setText(categories.name);
        imageLoader.displayImage(categories.thumbnail, holder.thumbnail);
        return view;
    }

    private Activity activity;
    private List items;
    /**
     * Package-private and null until assigned.
     */
    WallpaperImageLoader imageLoader;
    private int layoutId;
    private CategoryModel categories;
}
