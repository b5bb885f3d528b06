package com.bravodex.spoonbells;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;

class UpdateUserSaveClickListener implements View.OnClickListener {
    final update_user_info owner;

    UpdateUserSaveClickListener(update_user_info owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        EditText emailField;
        CharSequence charSequence;
        // Fields are checked in order: first name, last name, empty email, then email format. Only
        // the first failure gets the error and focus.
        if (this.owner.firstNameField.getText().toString().isEmpty()) {
            this.owner.firstNameField.setError("Fill TextBox");
            this.owner.firstNameField.setFocusableInTouchMode(true);
            this.owner.firstNameField.setFocusable(true);
            // The field is made focusable before requestFocus so the focus request can take
            // effect.
            this.owner.firstNameField.requestFocus();
        } else if (this.owner.lastNameField.getText().toString().isEmpty()) {
            this.owner.lastNameField.setError("Fill TextBox");
            this.owner.lastNameField.setFocusableInTouchMode(true);
            this.owner.lastNameField.setFocusable(true);
            this.owner.lastNameField.requestFocus();
        } else if (this.owner.emailField.getText().toString().isEmpty()) {
            this.owner.emailField.setError("Fill TextBox");
            this.owner.emailField.setFocusableInTouchMode(true);
            this.owner.emailField.setFocusable(true);
            this.owner.emailField.requestFocus();
        } else if (this.owner.emailField.getText().toString().matches("[a-zA-Z0-9._-]+@[a-zA-Z]+\\.[a-zA-Z]+")) {
            this.owner.sendUpdateRequest();
            this.owner.progressDialog = new ProgressDialog(this.owner);
            this.owner.progressDialog.setMessage("Loading...");
            this.owner.progressDialog.setProgressStyle(0);
            this.owner.progressDialog.setIndeterminate(true);
            this.owner.progressDialog.setProgress(0);
            this.owner.progressDialog.show();
            new UpdateUserThread(this).start();
        } else {
            // Reached when the email is not empty but fails the pattern.
            emailField = this.owner.emailField;
            charSequence = "Please Enter Valid Email Id.";
            emailField.setError(charSequence);
            this.owner.emailField.setFocusableInTouchMode(true);
            this.owner.emailField.setFocusable(true);
            this.owner.emailField.requestFocus();
        }
    }
}
