package com.bravodex.spoonbells;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class BillUserIdRequest extends StringRequest {
    final bill bill;

    BillUserIdRequest(bill bill, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.bill = bill;
    }

    /**
     * user_id comes from the bill's launching intent when getParams runs. If that extra is absent, the
     * value is null.
     */
    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", this.bill.getIntent().getStringExtra("user_id"));
        return params;
    }
}
