package com.bravodex.spoonbells;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class UserDetailsRequest extends StringRequest {
    final user_email_id userEmailId;

    UserDetailsRequest(user_email_id userEmailId, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.userEmailId = userEmailId;
    }

    @Override
    protected Map<String, String> getParams() {
        // Email is read from the field when the params are built. The other four come from fields
        // set earlier and are null if never set.
        Map<String, String> params = new HashMap<>();
        params.put("otp_id", this.userEmailId.pendingId);
        params.put("user_mobile_no", this.userEmailId.userMobile);
        params.put("fname", this.userEmailId.firstName);
        params.put("lname", this.userEmailId.lastName);
        params.put("email", this.userEmailId.emailInput.getText().toString());
        return params;
    }
}
