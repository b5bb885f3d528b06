package com.payumoney.core.callback;

/**
 * Callback for Fragment Updates
 */
public interface FragmentCallback {
    /**
     * Called with payment result
     *
     * @param response Response from PayU
     * @param tag      identfier for request
     */
    void onPaymentResult(String response, String tag);

    /**
     * Called to dismiss
     *
     * @param tag identifier for request
     */
    void onDismiss(String tag);
}
