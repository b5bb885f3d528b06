// Stand-in for Google Play services (the real client needs the Play services app on a device).
// Called on the main thread when a Task succeeds.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
