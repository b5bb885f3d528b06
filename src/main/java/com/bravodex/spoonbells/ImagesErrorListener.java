/*
 * Any Volley error on HomeFragment's slider image request raises the fragment's no-internet dialog
 * whatever the cause; the error object is ignored.
 */
package com.bravodex.spoonbells;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ImagesErrorListener implements Response.ErrorListener {
    final HomeFragment fragment;

    ImagesErrorListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.showNoInternetDialog();
    }
}
