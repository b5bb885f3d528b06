package com.payumoney.core.callback;

/**
 * Callback handles  Message action
 */
public interface MessageCallback {
    /**
     * Called with the message
     *
     * @param message Description
     */
    void onMessage(String message);
}
