/*
 * Validates a params string in two stages and only then asks the shared Constants instance to
 * fetch with it; either failed stage reports the same error.
 */
package com.payumoney.core.request;

import android.content.Context;

import com.payumoney.core.Constants;
import com.payumoney.core.callback.PaymentStatusCallback;
import com.payumoney.core.utils.NetworkUtils;

/**
 * Handles Params request
 *
 * @see PaymentStatusCallback
 */
public class ParamsRequest {

    public ParamsRequest(PaymentStatusCallback callback, Context context, String params, String tag) {
        // Null, empty or whitespace-only input is rejected here, before NetworkUtils.isValid ever
        // sees it.
        if (params == null || params.trim().equalsIgnoreCase("")) {
            callback.onError("Invalid params", tag);
        } else if (!NetworkUtils.isValid(params)) {
            callback.onError("Invalid params", tag);
        } else {
            Constants.getInstance(context).fetchParams(params, callback, tag);
        }
    }
}
