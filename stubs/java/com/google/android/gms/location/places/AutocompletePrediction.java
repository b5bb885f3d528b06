// Stand-in for Google Play services (the real client needs the Play services app on a device).
// One autocomplete prediction: the place id and the place's full text.
package com.google.android.gms.location.places;

import android.text.style.CharacterStyle;

/**
 * Unlike Play services, this stub has no getPrimaryText or getSecondaryText.
 */
public interface AutocompletePrediction {

    String getPlaceId();

    /** The full text; where matchStyle is given, the part matching the query carries it. */
    CharSequence getFullText(CharacterStyle matchStyle);
}
