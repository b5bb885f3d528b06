package com.bravodex.spoonbells;

/**
 * Any request failure on the images call shows the no-internet dialog, whatever the error.
 */
class ImagesErrorListener implements com.android.volley.Response.ErrorListener {
    final HomeFragment fragment;

    ImagesErrorListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        fragment.showNoInternetDialog();
    }
}
