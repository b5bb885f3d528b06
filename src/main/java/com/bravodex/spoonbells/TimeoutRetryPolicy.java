package com.bravodex.spoonbells;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class TimeoutRetryPolicy implements RetryPolicy {
    final HotelListFragment parent;

    TimeoutRetryPolicy(HotelListFragment parent) {
        this.parent = parent;
    }

    @Override
    public int getCurrentTimeout() {
        return 60000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 60000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }
}
