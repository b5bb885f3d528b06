// Stand-in for Google Play services (the real client needs the Play services app on a device).
// The answer of an API call delivered through a PendingResult.
package com.google.android.gms.common.api;

public interface Result {
    Status getStatus();
}
