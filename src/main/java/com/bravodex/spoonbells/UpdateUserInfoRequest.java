package com.bravodex.spoonbells;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/* Request sending the updated user details */
class UpdateUserInfoRequest  extends StringRequest {

    final update_user_info activity;

    UpdateUserInfoRequest(update_user_info activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getParams() {
                        /* Create hash map and insert arguments of the query */
        Map<String, String> parameters = new HashMap<>();
        // user_id comes from the launching intent's id extra, or null if that extra is absent. The
        // names and email are sent exactly as typed: untrimmed, with empty strings included.
        parameters.put("user_id", activity.getIntent().getStringExtra("id"));
        parameters.put("fname", activity.firstNameField.getText().toString());
        parameters.put("lname", activity.lastNameField.getText().toString());
        parameters.put("email", activity.emailField.getText().toString());
        return parameters;
    }
}
