package com.bravodex.spoonbells;

import java.util.HashMap;
import java.util.Map;

class BillUserIdRequest extends com.android.volley.toolbox.StringRequest {
    final bill bill;

    BillUserIdRequest(bill bill, int i, String str, com.android.volley.Response.Listener<String> bVar, com.android.volley.Response.ErrorListener aVar) {
        super(i, str, bVar, aVar);
        this.bill = bill;
    }

    /**
     * user_id comes from the bill's launching intent when getParams runs. If that extra is absent, the
     * value is null.
     */
    @Override
    protected Map<String, String> getParams() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("user_id", this.bill.getIntent().getStringExtra("user_id"));
        return hashMap;
    }
}
