// Stand-in for Google Play services (the real client needs the Play services app on a device).
// The pending answer of an API call. A subclass computes the answer in await(); a callback set
// with setResultCallback gets it later on the main thread, as with the real client.
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

public abstract class PendingResult<R extends Result> {

    public PendingResult() {
    }

    /** Blocks until the answer is ready (at most the given time) and returns it. */
    public abstract R await(long time, TimeUnit units);

    public void setResultCallback(final ResultCallback<? super R> callback) {
        // await runs at once on the calling thread; Play services never blocks this call.
        final R result = await(0, TimeUnit.MILLISECONDS);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(result);
            }
        });
    }
}
