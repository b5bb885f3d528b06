// Stand-in for Google Play services (the real client needs the Play services app on a device).
// A rectangle of latitude and longitude given by its south-west and north-east corners.
package com.google.android.gms.maps.model;

/**
 * Unlike Play services, this stub has no contains, including or getCenter.
 */
public final class LatLngBounds {

    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        if (northeast.latitude < southwest.latitude) {
            throw new IllegalArgumentException("southern latitude exceeds northern latitude ("
                    + southwest.latitude + " > " + northeast.latitude + ")");
        }
        this.southwest = southwest;
        this.northeast = northeast;
    }
}
