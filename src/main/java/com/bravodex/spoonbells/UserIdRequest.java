package com.bravodex.spoonbells;

import java.util.HashMap;
import java.util.Map;

class UserIdRequest extends b.a.a.a.t {
    final splash_screen screen;

    UserIdRequest(splash_screen screen, int i, String str, b.a.a.t.b_2<String> bVar, b.a.a.t.a_2 aVar) {
        super(i, str, bVar, aVar);
        this.screen = screen;
    }

    /**
     * The parameter map has one entry, user_id. It is read from the splash screen each time m
     * runs, not when the request is built.
     */
    @Override
    protected Map<String, String> m() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("user_id", this.screen.userId);
        return hashMap;
    }
}
