package com.bravodex.spoonbells;

class HotelsErrorListener implements b.a.a.t.a_2 {
    final HotelListFragment fragment;

    HotelsErrorListener(HotelListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Every error, of whatever kind, shows the same no-internet dialog.
     */
    @Override
    public void a(b.a.a.y error) {
        fragment.showNoInternetDialog();
    }
}
