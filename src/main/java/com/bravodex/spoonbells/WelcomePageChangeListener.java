package com.bravodex.spoonbells;

import android.support.v4.view.ViewPager;

class WelcomePageChangeListener implements ViewPager.OnPageChangeListener {
    final WelcomeActivity parent;

    WelcomePageChangeListener(WelcomeActivity parent) {
        this.parent = parent;
    }

    @Override
    public void onPageSelected(int position) {
        this.parent.dotsView.selectDot(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int pixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
