// Stand-in for Google Play services (the real client needs the Play services app on a device).
// Called on the main thread when a Task completes, successfully or not.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
