/*
 * Volley error callback for a splash-screen request; every error is reported the same way, through
 * the splash activity's no-internet dialog.
 */
package com.bravodex.spoonbells;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SplashErrorListener implements Response.ErrorListener {
    final splash_screen activity;

    SplashErrorListener(splash_screen activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showNoInternetDialog();
    }
}
