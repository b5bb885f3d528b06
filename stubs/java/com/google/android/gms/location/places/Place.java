// Stand-in for Google Play services (the real client needs the Play services app on a device).
// A place's details as returned by GeoDataApi.getPlaceById.
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

/**
 * This stub has only getLatLng, while the Place of Play services also has getName and getAddress.
 */
public interface Place {

    LatLng getLatLng();
}
