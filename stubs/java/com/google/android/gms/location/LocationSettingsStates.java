// Stand-in for Google Play services (the real client needs the Play services app on a device).
// Which location providers are present and usable, as seen by a settings check.
package com.google.android.gms.location;

import android.content.Intent;
import android.os.Bundle;

/**
 * This stub keeps only two flags and has no getters such as isGpsUsable, unlike Play services.
 */
public final class LocationSettingsStates {

    static final String EXTRA_NAME = "com.google.android.gms.location.LOCATION_SETTINGS_STATES";

    private final boolean gpsUsable;
    private final boolean networkLocationUsable;

    LocationSettingsStates(boolean gpsUsable, boolean networkLocationUsable) {
        this.gpsUsable = gpsUsable;
        this.networkLocationUsable = networkLocationUsable;
    }

    /**
     * Reads the states a resolution screen put in its result intent; null when the intent carries
     * none (the system location settings screen returns none).
     */
    public static LocationSettingsStates fromIntent(Intent intent) {
        if (intent == null) {
            return null;
        }
        Bundle states = intent.getBundleExtra(EXTRA_NAME);
        if (states == null) {
            return null;
        }
        return new LocationSettingsStates(states.getBoolean("gps_usable"),
                states.getBoolean("network_location_usable"));
    }
}
