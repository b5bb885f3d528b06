package com.bravodex.spoonbells;

/**
 * Every request failure, whatever the error, is shown as the no-internet dialog.
 */
class EmailErrorListener implements com.android.volley.Response.ErrorListener {
    final user_email_id userEmailId;

    EmailErrorListener(user_email_id userEmailId) {
        this.userEmailId = userEmailId;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        this.userEmailId.showNoInternetDialog();
    }
}
