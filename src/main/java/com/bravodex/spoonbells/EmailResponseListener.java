package com.bravodex.spoonbells;

class EmailResponseListener implements b.a.a.t.b_2<String>{

    final user_email_id activity;

    EmailResponseListener(user_email_id activity) {
        this.activity = activity;
    }

    /**
     * Passes the registration response to the activity unchanged.
     */
    @Override
    public void a(String response) {
        activity.onRegisterResponse(response);
    }
}
