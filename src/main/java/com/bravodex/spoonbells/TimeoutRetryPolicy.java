package com.bravodex.spoonbells;

class TimeoutRetryPolicy implements b.a.a.v {
    final HotelListFragment parent;

    TimeoutRetryPolicy(HotelListFragment parent) {
        this.parent = parent;
    }

    @Override
    public int a() {
        return 60000;
    }

    @Override
    public int b() {
        return 60000;
    }

    @Override
    public void a(b.a.a.y error) {
    }
}
