/*
 * Volley error callback for the login screen's requests; every failure, whatever its cause, is
 * shown through the login activity's no-internet dialog.
 */
package com.bravodex.spoonbells;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class LoginErrorListener implements Response.ErrorListener {
    final login activity;

    LoginErrorListener(login activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showNoInternetDialog();
    }
}
