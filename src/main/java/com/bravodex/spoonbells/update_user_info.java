/*
 * Lets the user edit their first name, last name and email, pre-filled from the intent's name and
 * email extras. The touch handlers and the save button are helper classes given this activity.
 * sendUpdateRequest sends an UpdateUserInfoRequest with UpdateUserResultListener and
 * UpdateUserInfoErrorListener as its callbacks. showNoInternetDialog offers a retry through
 * UpdateUserInfoRestartListener.
 */
package com.bravodex.spoonbells;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

public class update_user_info extends AppCompatActivity {

    EditText firstNameField, lastNameField, emailField;
    ProgressDialog progressDialog;
    Button updateButton;

    final void sendUpdateRequest() {
        // A new RequestQueue is created on every call rather than kept in a field, and the request
        // is added to it straight away.
        UpdateUserInfoRequest updateRequest = new UpdateUserInfoRequest(this, Request.Method.POST, "https://app.example/api/update_user_info/", new UpdateUserResultListener(this), new UpdateUserInfoErrorListener(this));
        Volley.newRequestQueue(this).add(updateRequest);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_user_info);

        try {
            firstNameField = (EditText) findViewById(R.id.edittext_first_name);
            lastNameField = (EditText) findViewById(R.id.edittext_last_name);
            emailField = (EditText) findViewById(R.id.textbox_email);
            updateButton = (Button) findViewById(R.id.btn_update_info);

            String userEmail = getIntent().getStringExtra("email");
            emailField.setText(userEmail);

            String userName = getIntent().getStringExtra("name");
            // Split on single spaces: the first part becomes the first name and the second the
            // last name. For example, "first last" fills both, "first" leaves the last name empty,
            // and "a b c" drops "c". A null name throws here, and the catch skips the listener
            // setup below.
            String[] nameParts = userName.split(" ");

            firstNameField.setText(nameParts[0]);
            lastNameField.setText(nameParts.length > 1 ? nameParts[1] : "");

            firstNameField.setOnTouchListener(new UpdateUserFocusTouchListener(this));
            lastNameField.setOnTouchListener(new UpdateUserEmailTouchListener(this));
            emailField.setOnTouchListener(new UpdateUserEmailTouchListener(this));
            updateButton.setOnClickListener(new UpdateUserSaveClickListener(this));
        } catch (Exception e) {
        }
    }

    /**
     * The dialog ignores back and outside touches, so its retry button is the only way out.
     */
    public void showNoInternetDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_no_internet);
        dialog.setCanceledOnTouchOutside(false);

        LottieAnimationView animationView = (LottieAnimationView) dialog.findViewById(R.id.lottie);
        animationView.playAnimation();
        animationView.setSpeed(1f);

        dialog.setCancelable(false);
        dialog.show();
        Button retryButton = (Button) dialog.findViewById(R.id.btn_retry);

        retryButton.setOnClickListener(new UpdateUserInfoRestartListener(this));
    }

}
