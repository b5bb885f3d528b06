// Stand-in for Google Play services (the real client needs the Play services app on a device).
// The Places API entry points. Predictions and place details come from the gazetteer data file
// places-gazetteer.tsv (stubs/data, on the class path).
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Api;

/**
 * Unlike Play services, this stub has no PLACE_DETECTION_API or PlaceDetectionApi.
 */
public class Places {

    public static final Api GEO_DATA_API = new Api("Places.GEO_DATA_API");

    public static final GeoDataApi GeoDataApi = new Gazetteer();

    private Places() {
    }
}
