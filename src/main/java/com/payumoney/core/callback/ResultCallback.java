package com.payumoney.core.callback;

/**
 * Callback to handle result
 */
public interface ResultCallback {

    void onSuccess();

    /**
     * Carries no error detail; callers learn only that the operation failed.
     */
    void onFailure();
}
