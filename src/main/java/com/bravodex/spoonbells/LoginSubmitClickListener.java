package com.bravodex.spoonbells;

import android.app.ProgressDialog;
import android.view.View;

class LoginSubmitClickListener implements View.OnClickListener {
    final login parent;

    LoginSubmitClickListener(login parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        if (this.parent.mobileField.getText().length() >= 10) {
            // Keep only the last 10 digits of the entered number
            int position = this.parent.mobileField.getText().toString().length() - 10;
            this.parent.mobileField.setText(this.parent.mobileField.getText().toString().substring(position));
            this.parent.checkUserExists();
            this.parent.progressDialog = new ProgressDialog(this.parent);
            this.parent.progressDialog.setMessage("Loading...");
            this.parent.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            this.parent.progressDialog.setIndeterminate(true);
            this.parent.progressDialog.setProgress(0);
            this.parent.progressDialog.show();
            new LoginProgressThread(this).start();
        }
    }
}
