package com.payumoney.core.callback;

import org.json.JSONObject;

/**
 * JSON Callback
 */
public interface JsonCallback extends BaseCallback {
    /**
     * Callback called when response received for initiated request
     *
     * @param response JSON response Object
     * @param tag      identifier
     */
    void onJsonResponse(JSONObject response, String tag);
}
