package com.bravodex.spoonbells;

import android.app.ProgressDialog;
import android.view.View;

class UpdateUserSaveClickListener implements View.OnClickListener {
    final update_user_info activity;

    UpdateUserSaveClickListener(update_user_info activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Fields are checked in order: first name, last name, empty email, then email format. Only
        // the first failure gets the error and focus.
        if (this.activity.firstNameField.getText().toString().isEmpty()) {
            this.activity.firstNameField.setError("Fill TextBox");
            this.activity.firstNameField.setFocusableInTouchMode(true);
            this.activity.firstNameField.setFocusable(true);
            // The field is made focusable before requestFocus so the focus request can take
            // effect.
            this.activity.firstNameField.requestFocus();
        } else if (this.activity.lastNameField.getText().toString().isEmpty()) {
            this.activity.lastNameField.setError("Fill TextBox");
            this.activity.lastNameField.setFocusableInTouchMode(true);
            this.activity.lastNameField.setFocusable(true);
            this.activity.lastNameField.requestFocus();
        } else if (this.activity.emailField.getText().toString().isEmpty()) {
            this.activity.emailField.setError("Fill TextBox");
            this.activity.emailField.setFocusableInTouchMode(true);
            this.activity.emailField.setFocusable(true);
            this.activity.emailField.requestFocus();
        } else if (this.activity.emailField.getText().toString().matches("[a-zA-Z0-9._-]+@[a-zA-Z]+\\.[a-zA-Z]+")) {
            this.activity.sendUpdateRequest();
            this.activity.progressDialog = new ProgressDialog(this.activity);
            this.activity.progressDialog.setMessage("Loading...");
            this.activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            this.activity.progressDialog.setIndeterminate(true);
            this.activity.progressDialog.setProgress(0);
            this.activity.progressDialog.show();
            new UpdateUserThread(this).start();
        } else {
            // Reached when the email is not empty but fails the pattern.
            this.activity.emailField.setError("Please Enter Valid Email Id.");
            this.activity.emailField.setFocusableInTouchMode(true);
            this.activity.emailField.setFocusable(true);
            this.activity.emailField.requestFocus();
        }
    }
}
