package com.payumoney.core.callback;

import com.payumoney.core.response.ObjectResponse;

/**
 * Callback for object responses
 */
public interface ObjectCallback extends BaseCallback {
    /**
     * Callback called when response received for initiated request
     *
     * @param response Response object
     * @param tag      identifier
     */
    void onObjectResponse(ObjectResponse response, String tag);

    /**
     * Called with an error message
     *
     * @param error Description
     * @param tag   identifier
     */
    void onObjectError(String error, String tag);
}
