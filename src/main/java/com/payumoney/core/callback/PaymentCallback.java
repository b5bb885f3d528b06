package com.payumoney.core.callback;

/**
 * Callback to handle payment related actions
 */
public interface PaymentCallback extends BaseCallback {
    /**
     * For successful payment
     *
     * @param payuResponse     Response from PayU
     * @param merchantResponse Response from Merchant
     * @param tag              identifier for request
     */
    void onPaymentSuccess(String payuResponse, String merchantResponse, String tag);

    /**
     * For payment failed
     *
     * @param payuResponse     Response from PayU
     * @param merchantResponse Response from Merchant
     * @param tag              identifier for request
     */
    void onPaymentFailure(String payuResponse, String merchantResponse, String tag);

    /**
     * For payment cancelled
     *
     * @param response Response from PayU
     * @param tag      identifier for request
     */
    void onPaymentCancelled(String response, String tag);
}
