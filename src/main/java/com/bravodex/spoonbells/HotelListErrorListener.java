/*
 * Volley error callback for the hotel list request; every failure, whatever its cause, leads to
 * the fragment's no-internet dialog.
 */
package com.bravodex.spoonbells;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class HotelListErrorListener implements Response.ErrorListener {
    final HotelListFragment fragment;

    HotelListErrorListener(HotelListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.showNoInternetDialog();
    }
}
