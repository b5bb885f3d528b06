package com.bravodex.spoonbells;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Every request failure, whatever the error, is shown as the no-internet dialog.
 */
class EmailErrorListener implements Response.ErrorListener {
    final user_email_id userEmailId;

    EmailErrorListener(user_email_id userEmailId) {
        this.userEmailId = userEmailId;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.userEmailId.showNoInternetDialog();
    }
}
