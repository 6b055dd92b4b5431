/*
 * Pages over a fixed array of image views, each view serving as its own page key.
 */
package com.melmerix.app.activity.sale.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Pages over the banner pictures, one image view a page.
 */
public class MainPictuerPagerAdapter extends PagerAdapter {

    /**
     * The caller's array is kept, not copied, and its length is the page count.
     */
    private ImageView[] views;

    public MainPictuerPagerAdapter(ImageView[] views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view itself is returned as the key, which isViewFromObject then matches by identity.
        container.addView(views[position]);
        return views[position];
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page view the pager hands back and leaves the array entry in place, so the
        // page can be added again later.
        container.removeView((View) object);
    }
}
