package com.bravodex.spoonbells;

import android.support.v4.view.ViewPager;

/**
 * Redraws hotel_page's dots so the selected page's dot is highlighted. The scroll callbacks do
 * nothing.
 */
class HotelPageChangeListener implements ViewPager.OnPageChangeListener
{
    final hotel_page hotelPage;

    HotelPageChangeListener(hotel_page hotelPage) {
        this.hotelPage = hotelPage;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        hotelPage.updateDots(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
