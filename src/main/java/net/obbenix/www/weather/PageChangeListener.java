/*
 * Forwards each ViewPager page selection to PageWeatherFragment.showCity, so a swipe moves the
 * indicator and makes the swiped-to city current. Scroll progress and scroll state changes are
 * ignored.
 */
package net.obbenix.www.weather;

import android.support.v4.view.ViewPager;

import com.ali.fixHelper;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    PageWeatherFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{3862, 3863, 3864, 3865});
    }

    PageChangeListener(PageWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        fragment.showCity(position);
    }
}
