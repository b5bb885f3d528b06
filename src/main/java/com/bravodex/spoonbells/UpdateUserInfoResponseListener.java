package com.bravodex.spoonbells;

/* Specify what to do in case of an unsuccessful response */
class UpdateUserInfoResponseListener implements com.android.volley.Response.ErrorListener {

    final update_user_info activity;

    UpdateUserInfoResponseListener(update_user_info activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // Every error, whatever its cause, shows the same no-internet dialog.
        activity.showNoInternetDialog();
    }
}
