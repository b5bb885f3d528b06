package com.payumoney.core.callback;

/**
 * Base of the request callbacks: every request reports its failures here
 */
public interface BaseCallback {
    /**
     * Called with an error message
     *
     * @param errorMessage error Description
     * @param tag          identifier
     */
    void onError(String errorMessage, String tag);
}
