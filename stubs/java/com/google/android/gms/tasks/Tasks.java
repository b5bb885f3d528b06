// Stand-in for Google Play services (the real client needs the Play services app on a device).
// Tasks that are already complete.
package com.google.android.gms.tasks;

/**
 * Unlike Play services, this stub has no await, call or whenAll.
 */
public final class Tasks {

    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new CompletedTask<>(result, null);
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        return new CompletedTask<>(null, e);
    }
}
