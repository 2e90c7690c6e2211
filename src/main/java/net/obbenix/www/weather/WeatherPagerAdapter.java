package net.obbenix.www.weather;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;

import java.util.ArrayList;

/**
 * PagerAdapter backed by its own list of page views, bound to one PageWeatherFragment.
 */
class WeatherPagerAdapter extends PagerAdapter {
    PageWeatherFragment fragment;
    private Context context;
    private ArrayList views;

    static {
        fixHelper.fixfunc(new int[]{3855, 3856, 3857, 3858, 3859, 3860, 3861});
    }

    public WeatherPagerAdapter(PageWeatherFragment fragment, Context context) {
        this.views = new ArrayList();
        this.fragment = fragment;
        this.context = context;
    }

    private native View createPageView();

    @Override
    public native void destroyItem(ViewGroup container, int position, Object object);

    @Override
    public native int getCount();

    /**
     * ViewPager calls this after notifyDataSetChanged. Returning POSITION_NONE makes it drop and
     * rebuild that page.
     */
    @Override
    public native int getItemPosition(Object object);

    @Override
    public native Object instantiateItem(ViewGroup container, int position);

    /**
     * This must accept whatever instantiateItem returns as the key for that page, or ViewPager
     * cannot match pages to their views.
     */
    @Override
    public native boolean isViewFromObject(View view, Object object);
}
