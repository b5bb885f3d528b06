/*
 * Volley error callback for the hotel list request: any failure makes the hotel list fragment show
 * its no-internet dialog.
 */
package com.bravodex.spoonbells;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class HotelsErrorListener implements Response.ErrorListener {
    final HotelListFragment fragment;

    HotelsErrorListener(HotelListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.showNoInternetDialog();
    }
}
