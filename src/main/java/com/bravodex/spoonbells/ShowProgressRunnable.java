package com.bravodex.spoonbells;

import android.view.View;

class ShowProgressRunnable implements Runnable {
    final HotelListFragment parent;

    ShowProgressRunnable(HotelListFragment parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        this.parent.manualButton.setVisibility(View.VISIBLE);
    }
}
