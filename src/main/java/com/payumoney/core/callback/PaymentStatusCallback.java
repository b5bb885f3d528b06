package com.payumoney.core.callback;

/**
 * Callback used to handle different status
 */
public interface PaymentStatusCallback extends BaseCallback {

    /**
     * Failures arrive through onError instead, as ParamsRequest shows.
     */
    void onStatus(String status, String tag);
}
