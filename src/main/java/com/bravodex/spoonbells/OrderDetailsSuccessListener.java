package com.bravodex.spoonbells;

import com.android.volley.Response;

class OrderDetailsSuccessListener implements Response.Listener<String> {

    final order_details activity;

    OrderDetailsSuccessListener(order_details activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        // Any response, whatever its content, closes the screen and dismisses the progress dialog.
        activity.finish();
        activity.progressDialog.dismiss();
    }
}
