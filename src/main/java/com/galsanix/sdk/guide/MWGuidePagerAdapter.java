/*
 * Pages a fixed list of prebuilt views. Each page's key object is the view itself: it is added to
 * the container when instantiated and removed when destroyed, and isViewFromObject compares by
 * identity. The constructor keeps the given list reference as it is.
 */
package com.galsanix.sdk.guide;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class MWGuidePagerAdapter extends PagerAdapter {
    private final List<View> viewList;

    public MWGuidePagerAdapter(List<View> viewList){
        this.viewList = viewList;
    }

    @Override
    public int getCount() {
        return viewList.size();
    }
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison works because instantiateItem returns the very view it added.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View child = viewList.get(position);
        container.addView(child);
        return child;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
