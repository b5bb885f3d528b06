// Stand-in for Google Play services (the real client needs the Play services app on a device).
// Options of a line drawn on a map; the app only creates them (no map is drawn).
package com.google.android.gms.maps.model;

public final class PolylineOptions {

    public PolylineOptions() {
    }
}
