// Stand-in for SCViewPager (com.dev.sacot41.scviewpager), which is not served: the pager that
// moves its registered views as the pages scroll. Only the members the welcome screen calls.
package com.dev.sacot41.scviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

public class SCViewPager extends ViewPager {

    private final List<SCViewAnimation> animations = new ArrayList<>();

    public SCViewPager(Context context) {
        super(context);
    }

    public SCViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Registers a view's animation and places the view for the page now shown. */
    public void addAnimation(SCViewAnimation animation) {
        animations.add(animation);
        animation.applyAnimation(getCurrentItem(), 0f);
    }

    @Override
    protected void onPageScrolled(int position, float offset, int offsetPixels) {
        super.onPageScrolled(position, offset, offsetPixels);
        for (SCViewAnimation animation : animations) {
            animation.applyAnimation(position, offset);
        }
    }
}
