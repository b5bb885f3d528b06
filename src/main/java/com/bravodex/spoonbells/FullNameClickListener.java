/*
 * On click, checks that the first and last names are filled, then opens user_email_id with the
 * user id, mobile and both names as extras. Only the first empty field gets an error and focus;
 * the later check is skipped.
 */
package com.bravodex.spoonbells;

import android.content.Intent;
import android.view.View;

class FullNameClickListener implements View.OnClickListener {

    final full_name activity;

    FullNameClickListener(full_name activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only emptiness is tested, so a name made only of spaces passes.
        if (activity.firstNameField.getText().toString().isEmpty()) {
            activity.firstNameField.setError("Please Enter First Name");
            activity.firstNameField.setFocusableInTouchMode(true);
            activity.firstNameField.setFocusable(true);
            activity.firstNameField.requestFocus();
        } else if (activity.lastNameField.getText().toString().isEmpty()) {
            activity.lastNameField.setError("Please Enter Last Name");
            activity.lastNameField.setFocusableInTouchMode(true);
            activity.lastNameField.setFocusable(true);
            activity.lastNameField.requestFocus();
        } else {
            // The keys id, user_mob, fname and lname are what the next screen has to read.
            Intent intent = new Intent(activity, user_email_id.class);
            intent.putExtra("id", activity.userId);
            intent.putExtra("user_mob", activity.userMobile);
            intent.putExtra("fname", activity.firstNameField.getText().toString());
            intent.putExtra("lname", activity.lastNameField.getText().toString());
            activity.startActivity(intent);


        }
    }
}
