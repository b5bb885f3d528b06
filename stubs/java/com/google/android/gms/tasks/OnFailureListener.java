// Stand-in for Google Play services (the real client needs the Play services app on a device).
// Called on the main thread when a Task fails.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
