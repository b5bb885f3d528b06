/*
 * Volley success listener that hands the raw response string, unchanged, to the user_email_id
 * activity's onRegisterResponse.
 */
package com.bravodex.spoonbells;

import com.android.volley.Response;

class EmailResponseListener implements Response.Listener<String>{

    final user_email_id activity;

    EmailResponseListener(user_email_id activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        activity.onRegisterResponse(response);
    }
}
