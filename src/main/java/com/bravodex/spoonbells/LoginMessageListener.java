/*
 * Volley success callback that passes the raw string response to the login activity's
 * handleUserExistResponse without parsing or checking it first.
 */
package com.bravodex.spoonbells;

import com.android.volley.Response;

class LoginMessageListener implements Response.Listener<String> {
    final login activity;

    LoginMessageListener(login activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        activity.handleUserExistResponse(response);
    }
}
