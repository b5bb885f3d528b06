package com.bravodex.spoonbells;

class HotelsErrorListener implements com.android.volley.Response.ErrorListener {
    final HotelListFragment fragment;

    HotelsErrorListener(HotelListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Every error, of whatever kind, shows the same no-internet dialog.
     */
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        fragment.showNoInternetDialog();
    }
}
