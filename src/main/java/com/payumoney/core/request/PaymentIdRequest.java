/*
 * Builds merchant params from the given builder and hands them to the shared Constants instance to
 * fetch payment details, with results coming back through the DetailCallback.
 */
package com.payumoney.core.request;

import android.content.Context;

import com.payumoney.core.Constants;
import com.payumoney.core.MerchantParams;
import com.payumoney.core.callback.DetailCallback;

/**
 * Handles Payment Id request
 *
 * @see DetailCallback
 */
public class PaymentIdRequest {
    public PaymentIdRequest(DetailCallback callback, Context context, MerchantParams.Builder merchantParams, String tag) {
        Constants.getInstance(context).fetchPaymentDetail(merchantParams.build(), callback, tag);
    }
}
