/*
 * Passes the history reply to order_history, then shows the empty-history message and hides the
 * progress bar when the reply is short.
 */
package com.bravodex.spoonbells;

import android.view.View;
import android.widget.TextView;

import com.android.volley.Response;

class OrderHistoryResponseListener implements Response.Listener<String>{
    final order_history activity;

    OrderHistoryResponseListener(order_history activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        activity.onHistoryResponse(response);
        // With spaces removed, a reply of 15 characters or fewer counts as no orders; for example
        // "[]" has length 2. Parsing has already run either way.
        if(response.replaceAll(" ","").length() <= 15) {
            ((TextView) activity.findViewById(R.id.no_order_history)).setVisibility(View.VISIBLE);
            activity.progressBar.setVisibility(View.GONE);
        }
    }
}
