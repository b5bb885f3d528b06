package com.bravodex.spoonbells;

class TimeoutRetryPolicy implements com.android.volley.RetryPolicy {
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
    public void retry(com.android.volley.VolleyError error) throws com.android.volley.VolleyError {
        throw error;
    }
}
