package com.bravodex.spoonbells;

import java.util.HashMap;
import java.util.Map;

class BillUserIdRequest extends b.a.a.a.t {
    final bill bill;

    BillUserIdRequest(bill bill, int i, String str, b.a.a.t.b_2<String> bVar, b.a.a.t.a_2 aVar) {
        super(i, str, bVar, aVar);
        this.bill = bill;
    }

    /**
     * user_id comes from the bill's launching intent when m runs. If that extra is absent, the
     * value is null.
     */
    @Override
    protected Map<String, String> m() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("user_id", this.bill.getIntent().getStringExtra("user_id"));
        return hashMap;
    }
}
