/*
 * Turns a local broadcast into a PaymentCallback call on the host it was built with. It acts only
 * while the host activity is alive and not finishing. It unregisters the host's receiver first, so
 * later broadcasts are not handled, then picks the callback method from the eventname extra.
 */
package com.payumoney.core.request;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

/**
 * Broadcast receiver
 */
class PaymentResultReceiver extends BroadcastReceiver {
    final ReceiverHost host;

    PaymentResultReceiver(ReceiverHost host) {
        this.host = host;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Activity activity = host.activity;
        if (activity != null && !activity.isFinishing()) {
            LocalBroadcastManager.getInstance(host.activity).unregisterReceiver(host.receiver);

            String eventname = intent.getStringExtra("eventname");
            String payuresponse = intent.getStringExtra("payuresponse");
            String merchantresponse = intent.getStringExtra("merchantresponse");
            // Falls back to the literal "TAG" when the intent carries no TAG extra.
            String tag = "TAG";

            if (intent.getStringExtra("TAG") != null) {
                tag = intent.getStringExtra("TAG");
            }

            if (eventname.equalsIgnoreCase("onPaymentSuccess")) {
                host.callback.onPaymentSuccess(payuresponse, merchantresponse, tag);
            } else if (eventname.equalsIgnoreCase("onPaymentFailure")) {
                host.callback.onPaymentFailure(payuresponse, merchantresponse, tag);
            }

            // Checked separately from success and failure; the cancel callback receives only the
            // PayU response.
            if (eventname.equalsIgnoreCase("onPaymentCancelled")) {
                host.callback.onPaymentCancelled(payuresponse, tag);
            }
        }
    }
}
