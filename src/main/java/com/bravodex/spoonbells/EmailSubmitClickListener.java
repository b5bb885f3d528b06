/*
 * Validates the email screen on click and, once every check passes, registers the user, shows a
 * spinner dialog and starts a background thread. The checks run in a fixed order: empty email,
 * then email pattern, then the terms checkbox. Only the first failure is reported, with an error
 * message and focus on that field.
 */
package com.bravodex.spoonbells;

import android.app.ProgressDialog;
import android.view.View;

class EmailSubmitClickListener implements View.OnClickListener {
    final user_email_id activity;

    EmailSubmitClickListener(user_email_id activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {


        if (activity.emailInput.getText().toString().isEmpty()) {
            activity.emailInput.setError("Please Enter Email Id.");
            activity.emailInput.setFocusableInTouchMode(true);
            activity.emailInput.setFocusable(true);
            activity.emailInput.requestFocus();
        } else if (!(activity.emailInput.getText().toString().matches("[a-zA-Z0-9._-]+@[a-zA-Z]+\\.[a-zA-Z]+"))) {
            activity.emailInput.setError("Please Enter Valid Email Id.");
            activity.emailInput.setFocusableInTouchMode(true);
            activity.emailInput.setFocusable(true);
            activity.emailInput.requestFocus();
        } else if (!activity.tncCheckBox.isChecked()) {
            activity.tncCheckBox.setError("Please Accept Terms And Conditions.");
            activity.tncCheckBox.setFocusableInTouchMode(true);
            activity.tncCheckBox.setFocusable(true);
            activity.tncCheckBox.requestFocus();
        } else {

            activity.registerUser();
            // The dialog is stored in the activity's progressDialog field rather than a local, so
            // code outside this method can reach and dismiss it.
            activity.progressDialog = new ProgressDialog(activity);

            activity.progressDialog.setMessage("Loading...");
            activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            activity.progressDialog.setIndeterminate(true);
            activity.progressDialog.setProgress(0);
            activity.progressDialog.show();

            // The thread gets this listener, and through its activity field it can reach the
            // activity and its dialog.
            new EmailSubmitThread(this).start();

        }

    }
}
