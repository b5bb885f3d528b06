/*
 * On any Volley error, asks HomeFragment to show its no-internet dialog; an exception thrown while
 * doing so is swallowed.
 */
package com.bravodex.spoonbells;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ResponseErrorListener implements Response.ErrorListener{

    final HomeFragment fragment;

    ResponseErrorListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            fragment.showNoInternetDialog();
        }catch (Exception e){}
    }
}
