package com.bravodex.spoonbells;

import java.util.HashMap;
import java.util.Map;

class UserIdRequest extends com.android.volley.toolbox.StringRequest {
    final splash_screen screen;

    UserIdRequest(splash_screen screen, int i, String str, com.android.volley.Response.Listener<String> bVar, com.android.volley.Response.ErrorListener aVar) {
        super(i, str, bVar, aVar);
        this.screen = screen;
    }

    /**
     * The parameter map has one entry, user_id. It is read from the splash screen each time getParams
     * runs, not when the request is built.
     */
    @Override
    protected Map<String, String> getParams() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("user_id", this.screen.userId);
        return hashMap;
    }
}
