/*
 * Shows categories in a list, one row per CategoryModel giving a title and a thumbnail image.
 * getView inflates a row only when no recycled view is offered, keeps the row's title and image
 * views in a holder stored as the view's tag, and then binds the item at that position. The images
 * are requested through imageLoader, so that field has to be assigned before the first row is
 * drawn.
 */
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
     * layout is the layout resource given to ArrayAdapter and kept as layoutId. items is the same list
     * the superclass reads.
     */
    public ImageListAdapter(Activity activity, int layout, List items)
    {
        super(activity, layout, items);
        this.activity = activity;
        this.items = items;
        layoutId = layout;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ImageListViewHolder holder;
        // Only a fresh row pays for inflation and findViewById; a recycled row takes its holder
        // back from its tag.
        if (view == null)
        {
            view = activity.getLayoutInflater().inflate(layoutId, parent, false);
            holder = new ImageListViewHolder(this);
            holder.title = (TextView) view.findViewById(R.id.title);
            holder.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
            view.setTag(holder);
        }
        else
            holder = (ImageListViewHolder) view.getTag();
        // The list must hold CategoryModel objects; this field only keeps the row bound last, and
        // each call overwrites it.
        category = (CategoryModel) items.get(position);
        holder.title.setText(category.name);
        imageLoader.displayImage(category.thumbnail, holder.thumbnail);
        return view;
    }

    private Activity activity;
    private List items;
    WallpaperImageLoader imageLoader;
    private int layoutId;
    private CategoryModel category;
}
