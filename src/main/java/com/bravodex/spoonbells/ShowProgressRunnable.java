package com.bravodex.spoonbells;

class ShowProgressRunnable implements Runnable {
    final HotelListFragment parent;

    ShowProgressRunnable(HotelListFragment parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        this.parent.manualButton.setVisibility(0);
    }
}
