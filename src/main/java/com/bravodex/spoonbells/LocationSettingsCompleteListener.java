package com.bravodex.spoonbells;

class LocationSettingsCompleteListener implements b.b.b.a.d.a_2<com.google.android.gms.location.h> {
    final HotelListFragment parent;

    LocationSettingsCompleteListener(HotelListFragment parent) {
        this.parent = parent;
    }

    @Override
    public void a(b.b.b.a.d.e<com.google.android.gms.location.h> task) {
        try {
            task.a(com.google.android.gms.common.api.b_2.class);
        } catch (com.google.android.gms.common.api.b_2 exception) {
            if (exception.a() == 6) {
                try {
                    ((com.google.android.gms.common.api.j) exception).a(this.parent.h(), 100);
                } catch (Exception e) {
                }
            }
        }
    }
}
