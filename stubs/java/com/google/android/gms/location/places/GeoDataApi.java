// Stand-in for Google Play services (the real client needs the Play services app on a device).
// Autocomplete predictions for typed text and place details by place id (Places.GeoDataApi).
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Unlike Play services, this interface has only these two calls and no getPlacePhotos.
 */
public interface GeoDataApi {

    PendingResult<AutocompletePredictionBuffer> getAutocompletePredictions(GoogleApiClient client, String query,
                                                                          LatLngBounds bounds, AutocompleteFilter filter);

    PendingResult<PlaceBuffer> getPlaceById(GoogleApiClient client, String... placeIds);
}
