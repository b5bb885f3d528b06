package com.bravodex.spoonbells;

import android.content.Intent;
import android.view.View;

        /* Listener to restart after failure */
        class OrderDetailsRestartListener implements View.OnClickListener {

            final order_details activity;

            OrderDetailsRestartListener(order_details activity) {
                this.activity = activity;
            }

            @Override
            public void onClick(View v) {
                /* Restart application */
                activity.startActivity(new Intent(activity, splash_screen.class));
                // splash_screen is started again and order_details finishes, so back does not
                // return to the failed screen.
                activity.finish();
            }
        }
