/*
 * Shows a LoginScreen dialog for a bank and acts as its listener, dismissing it or passing a
 * result into it. It also validates payment ids and forwards those lookups to the shared Constants
 * instance. The fragment field holds the most recently shown dialog, so onDismiss and
 * onPaymentResult act on that one.
 */
package com.payumoney.core.request;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.payumoney.core.Constants;
import com.payumoney.core.callback.CancelableCallback;
import com.payumoney.core.callback.FragmentCallback;
import com.payumoney.core.callback.ObjectCallback;
import com.payumoney.core.login.LoginScreen;

public class PaymentFragmentHandler implements FragmentCallback {

    LoginScreen fragment;
    private Context context;

    public PaymentFragmentHandler(Context context) {
        this.context = context;
    }

    public void showFragment(CancelableCallback callback, FragmentManager fragmentManager, int bankIndex, String TAG) {
        // Without a FragmentManager the dialog cannot be shown, so the error goes to the callback
        // instead.
        if (fragmentManager != null) {
            fragment = LoginScreen.newInstance(bankIndex);
            fragment.setCallback(callback);
            fragment.setListener(this);
            fragment.show(fragmentManager, TAG);
        } else {
            callback.onError("fragment manager is null", TAG);
        }
    }

    public void fetchPaymentById(ObjectCallback objectCallback, String paymentId, String tag) {
        if (paymentId == null || paymentId.trim().equalsIgnoreCase("")) {
            objectCallback.onError("Invalid Payment ID", tag);
        } else {
            Constants.getInstance(context).fetchPaymentById(paymentId, objectCallback, tag);
        }
    }

    @Override
    public void onDismiss(String tag) {
        // Any exception raised while checking or dismissing the dialog is ignored.
        try {
            if (fragment != null && fragment.isShowing()) {
                fragment.dismiss();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onPaymentResult(String result, String tag) {
        // Requires showFragment to have run first, since fragment is only assigned there.
        fragment.setResult(result);
    }

}
