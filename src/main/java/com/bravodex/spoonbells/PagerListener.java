package com.bravodex.spoonbells;

import android.support.v4.view.ViewPager;

/**
 * Only the page-index callback does work: it passes the new page index to updateDots. The other
 * two callbacks are empty.
 */
class PagerListener implements ViewPager.OnPageChangeListener {
    final login owner;

    PagerListener(login owner) {
        this.owner = owner;
    }

    @Override
    public void onPageSelected(int i) {
        this.owner.updateDots(i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }
}
