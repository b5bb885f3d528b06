package com.bravodex.spoonbells;

import android.support.v4.view.ViewPager;

/**
 * Only the page-index callback does work: it passes the new page index to updateDots. The other
 * two callbacks are empty.
 */
class PagerListener implements ViewPager.OnPageChangeListener {
    final login activity;

    PagerListener(login activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        this.activity.updateDots(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
