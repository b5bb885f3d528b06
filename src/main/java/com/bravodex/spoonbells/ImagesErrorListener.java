package com.bravodex.spoonbells;

/**
 * Any request failure on the images call shows the no-internet dialog, whatever the error.
 */
class ImagesErrorListener implements b.a.a.t.a_2 {
    final HomeFragment fragment;

    ImagesErrorListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(b.a.a.y error) {
        fragment.showNoInternetDialog();
    }
}
