package com.bravodex.spoonbells;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/* Specify what to do in case of an unsuccessful response */
class UpdateUserInfoResponseListener implements Response.ErrorListener {

    final update_user_info activity;

    UpdateUserInfoResponseListener(update_user_info activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Every error, whatever its cause, shows the same no-internet dialog.
        activity.showNoInternetDialog();
    }
}
