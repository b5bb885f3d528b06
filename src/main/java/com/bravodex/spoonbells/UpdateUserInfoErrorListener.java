/*
 * Volley calls this when the user info request fails. It hands control back to the
 * update_user_info activity it was built with and keeps no state of its own.
 */
package com.bravodex.spoonbells;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/* Specify what to do in case of an unsuccessful response */
class UpdateUserInfoErrorListener implements Response.ErrorListener {

    final update_user_info activity;

    UpdateUserInfoErrorListener(update_user_info activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Every error, whatever its cause, shows the same no-internet dialog.
        activity.showNoInternetDialog();
    }
}
