package com.bravodex.spoonbells;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class UserIdRequest extends StringRequest {
    final splash_screen screen;

    UserIdRequest(splash_screen screen, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.screen = screen;
    }

    /**
     * The parameter map has one entry, user_id. It is read from the splash screen each time getParams
     * runs, not when the request is built.
     */
    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", this.screen.userId);
        return params;
    }
}
