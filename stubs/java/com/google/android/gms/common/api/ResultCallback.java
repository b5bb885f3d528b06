// Stand-in for Google Play services (the real client needs the Play services app on a device).
// Receives the result of a PendingResult on the main thread.
package com.google.android.gms.common.api;

public interface ResultCallback<R extends Result> {
    void onResult(R result);
}
