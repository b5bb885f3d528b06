/*
 * Callback contract that receives a tagged status response, or is told that the request was
 * cancelled.
 */
package com.payumoney.core.callback;

import com.payumoney.core.response.StatusResponse;

/**
 * Callback which can be canceled
 */
public interface CancelableCallback extends BaseCallback {

    void onResponse(StatusResponse statusResponse, String tag);

    void onCancel();
}
