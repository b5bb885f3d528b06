package com.bravodex.spoonbells;

import android.support.v4.view.ViewPager;

class WelcomePageChangeListener implements ViewPager.f {
    final WelcomeActivity parent;

    WelcomePageChangeListener(WelcomeActivity parent) {
        this.parent = parent;
    }

    @Override
    public void b(int position) {
        this.parent.dotsView.a(position);
    }

    @Override
    public void a(int position, float positionOffset, int pixels) {
    }

    @Override
    public void a(int state) {
    }
}
