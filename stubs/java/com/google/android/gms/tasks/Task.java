// Stand-in for Google Play services (the real client needs the Play services app on a device).
// The result of an asynchronous Play services call; listeners run on the main thread.
package com.google.android.gms.tasks;

import android.app.Activity;

/**
 * Unlike Play services, this stub has no isSuccessful, getException or plain getResult.
 */
public abstract class Task<TResult> {

    public Task() {
    }

    public abstract Task<TResult> addOnSuccessListener(Activity activity, OnSuccessListener<? super TResult> listener);

    public abstract Task<TResult> addOnFailureListener(Activity activity, OnFailureListener listener);

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);

    /**
     * The result; throws the failure when it is of the given type, or RuntimeExecutionException
     * for a failure of another type.
     */
    public abstract <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X;
}
