package com.payumoney.core.callback;

import com.payumoney.core.response.PayuResponse;

/**
 * Response callback
 */
public interface ResponseCallback extends BaseCallback {
    /**
     * Callback called when response received for initiated request
     *
     * @param response {@link PayuResponse}
     * @param tag      identifier
     */
    void onResponse(PayuResponse response, String tag);
}
