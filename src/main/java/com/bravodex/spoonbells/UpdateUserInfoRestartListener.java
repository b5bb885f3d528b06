package com.bravodex.spoonbells;

import android.content.Intent;
import android.view.View;

/* Listener to restart after failure */
    class UpdateUserInfoRestartListener implements View.OnClickListener {

        final update_user_info activity;

        UpdateUserInfoRestartListener(update_user_info activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
                            /* Restart application */
            activity.startActivity(new Intent(activity, splash_screen.class));
            // The new splash_screen is started first, then this screen finishes, so back does not
            // return to the failed form.
            activity.finish();
        }
    }
