package com.bravodex.spoonbells;

import java.util.HashMap;
import java.util.Map;

/* Request sending the updated user details */
class UpdateUserInfoRequest  extends b.a.a.a.t {

    final update_user_info activity;

    UpdateUserInfoRequest(update_user_info activity, int method, String serverAddress, b.a.a.t.b_2<String> response, b.a.a.t.a_2 errorHandling) {
        super(method, serverAddress, response, errorHandling);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> m() {
                        /* Create hash map and insert arguments of the query */
        Map<String, String> parameters = new HashMap<>();
        // user_id comes from the launching intent's id extra, or null if that extra is absent. The
        // names and email are sent exactly as typed: untrimmed, with empty strings included.
        parameters.put("user_id", activity.getIntent().getStringExtra("id"));
        parameters.put("fname", activity.firstNameInput.getText().toString());
        parameters.put("lname", activity.lastNameInput.getText().toString());
        parameters.put("email", activity.emailInput.getText().toString());
        return parameters;
    }
}
