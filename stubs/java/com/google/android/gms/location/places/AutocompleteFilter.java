// Stand-in for Google Play services (the real client needs the Play services app on a device).
// Restricts autocomplete queries to kinds of place; the app passes none (null), so it has no members.
package com.google.android.gms.location.places;

public class AutocompleteFilter {

    private AutocompleteFilter() {
    }
}
