package com.bravodex.spoonbells;

class FetchingLocationMessageTask implements Runnable {
    final HotelListFragment parent;

    FetchingLocationMessageTask(HotelListFragment parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        this.parent.resultText.setText("Still Fetching Your Location....");
    }
}
