/*
 * Checks the four-digit code typed on the otp screen and routes the user on the outcome. onClick
 * sets otpCode on the activity and calls verifyOtp with this object as the reply listener.
 * onResponse then either moves on, using the activity's userResult, recordId and mobileNumber, or
 * shows an alert asking for the right code.
 */
package com.bravodex.spoonbells;

import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class OtpVerifyClickListener implements View.OnClickListener, Response.Listener<String> {
    final otp otpActivity;

    OtpVerifyClickListener(otp otpActivity) {
        this.otpActivity = otpActivity;
    }

    /**
     * Digits are joined in field order without any length check, so empty fields just shorten the
     * code; for example, 1, 2, empty, 4 gives "124".
     */
    @Override
    public void onClick(View v) {

        // the server checks the entered code; its answer comes to onResponse
        otpActivity.otpCode = otpActivity.digit1.getText().toString() + otpActivity.digit2.getText().toString() + otpActivity.digit3.getText().toString() + otpActivity.digit4.getText().toString();
        otpActivity.verifyOtp(this);
    }

    @Override
    public void onResponse(String response) {
        boolean verified;
        try {
            // Only an exact "Verified" in the result field passes. A non-JSON reply or a missing
            // key throws JSONException and counts as a wrong code.
            verified = new JSONObject(response).getString("result").equals("Verified");
        } catch (JSONException e) {
            verified = false;
        }
        if (verified) {
            // A new dialog replaces the activity's field on each success, so the branch below can
            // dismiss it through the activity.
            otpActivity.progressDialog = new ProgressDialog(otpActivity);
            otpActivity.progressDialog.setMessage("Loading...");
            otpActivity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            otpActivity.progressDialog.setIndeterminate(true);
            otpActivity.progressDialog.setProgress(0);
            otpActivity.progressDialog.show();

            // The thread is started but not waited on, so the routing below runs at once.
            new OtpWaitThread(this).start();

            // userResult must not be null, or equals throws. Any value other than these two leaves
            // the spinner showing and navigates nowhere.
            if (otpActivity.userResult.equals("Not Register")) {
                Intent intent = new Intent(otpActivity, full_name.class);
                intent.putExtra("id", otpActivity.recordId);
                intent.putExtra("user_mob", otpActivity.mobileNumber);
                otpActivity.progressDialog.dismiss();
                otpActivity.startActivity(intent);
            } else if (otpActivity.userResult.equals("Already Registered")) {
                otpActivity.loginUser();
            }
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(otpActivity);

            builder.setMessage("Please Enter Correct Otp.");
            builder.setCancelable(false);

            // The handler does nothing. Because the alert is not cancelable, this button is the
            // only way to close it.
            builder.setPositiveButton("OK", new DismissDialogListener(this));

            AlertDialog alert = builder.create();
            alert.show();

        }
    }
}
