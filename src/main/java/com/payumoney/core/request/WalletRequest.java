/*
 * Construction immediately asks the shared Constants instance to fetch wallet data for the
 * checksum, reporting through the ResponseCallback with no tag.
 */
package com.payumoney.core.request;

import android.content.Context;

import com.payumoney.core.Constants;
import com.payumoney.core.callback.ResponseCallback;

/**
 * Handles Wallet request
 *
 * @see ResponseCallback
 */
public class WalletRequest {

    public WalletRequest(ResponseCallback callback, Context context, String checksum) {
        Constants.getInstance(context).fetchWallet(callback, checksum);
    }
}
