package com.bravodex.spoonbells;

import android.app.Activity;
import android.content.Intent;

import com.android.volley.Response;

class UpdateUserResultListener implements Response.Listener<String> {
    final update_user_info activity;

    UpdateUserResultListener(update_user_info activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        Intent intent = new Intent();
        // The response string is ignored. The result is built from the current field texts, so "A"
        // and "B" give "A B".
        intent.putExtra("name", this.activity.firstNameField.getText().toString() + " " + this.activity.lastNameField.getText().toString());
        intent.putExtra("email", this.activity.emailField.getText().toString());
        this.activity.setResult(Activity.RESULT_OK, intent);
        this.activity.finish();
        // The dialog is dismissed after finish is called.
        this.activity.progressDialog.dismiss();
    }
}
