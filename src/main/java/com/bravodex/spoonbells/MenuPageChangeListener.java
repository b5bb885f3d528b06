package com.bravodex.spoonbells;

import android.support.v4.view.ViewPager;

/**
 * Only page selection matters: it moves the highlighted dot. The scroll callbacks do nothing.
 */
class MenuPageChangeListener implements ViewPager.OnPageChangeListener
{
    final HomeFragment homeFragment;

    MenuPageChangeListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        homeFragment.updateDots(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
