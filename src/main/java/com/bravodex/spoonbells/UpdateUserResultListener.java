package com.bravodex.spoonbells;

import android.content.Intent;

class UpdateUserResultListener implements com.android.volley.Response.Listener<String> {
    final update_user_info owner;

    UpdateUserResultListener(update_user_info owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String str) {
        Intent intent = new Intent();
        // The response string is ignored. The result is built from the current field texts, so "A"
        // and "B" give "A B".
        intent.putExtra("name", this.owner.firstNameField.getText().toString() + " " + this.owner.lastNameField.getText().toString());
        intent.putExtra("email", this.owner.emailField.getText().toString());
        // -1 is Activity.RESULT_OK.
        this.owner.setResult(-1, intent);
        this.owner.finish();
        // The dialog is dismissed after finish is called.
        this.owner.progressDialog.dismiss();
    }
}
