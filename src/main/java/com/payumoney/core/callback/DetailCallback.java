package com.payumoney.core.callback;

import com.payumoney.core.response.DetailResponse;

/**
 * Callback to retrieve details
 */
public interface DetailCallback extends BaseCallback {
    /**
     * Called when a response is received for initiated request
     *
     * @param response {@link DetailResponse}
     * @param tag      identifier
     */
    void onDetailResponse(DetailResponse response, String tag);

    /**
     * Called with an error message
     *
     * @param errorMessage error Description
     * @param tag          identifier
     */
    void onDetailError(String errorMessage, String tag);
}
