/*
 * Binds a payment callback to an activity. The constructor builds a PaymentResultReceiver that is
 * handed this host, then registers it with the activity's LocalBroadcastManager for the
 * payment-result action.
 */
package com.payumoney.core.request;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.payumoney.core.Constants;
import com.payumoney.core.callback.PaymentCallback;

/**
 * Registers a PaymentResultReceiver for the activity, which hands the payment result broadcast to
 * the callback.
 */
public class ReceiverHost {
    final Activity activity;
    final PaymentCallback callback;
    /**
     * The registered receiver; PaymentResultReceiver unregisters it with the first result.
     */
    final BroadcastReceiver receiver;

    public ReceiverHost(Activity activity, PaymentCallback callback) {
        this.activity = activity;
        this.callback = callback;
        this.receiver = new PaymentResultReceiver(this);
        // Registration happens during construction, so the host must exist before the result is
        // broadcast; local broadcasts are not kept, so one sent earlier reaches no receiver.
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, new IntentFilter(Constants.ACTION_PAYMENT_RESULT));
    }
}
