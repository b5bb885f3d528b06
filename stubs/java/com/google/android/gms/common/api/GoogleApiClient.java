// Stand-in for Google Play services (the real client needs the Play services app on a device).
// The services run in this process, so connecting always succeeds: connect() marks the client
// connected and calls each ConnectionCallbacks.onConnected on the main thread.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient {

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static final class Builder {
        private final Context context;
        private final List<Api> apis = new ArrayList<>();
        private final List<ConnectionCallbacks> connectionCallbacks = new ArrayList<>();
        private final List<OnConnectionFailedListener> failedListeners = new ArrayList<>();
        private FragmentActivity autoManageActivity;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addApi(Api api) {
            apis.add(api);
            return this;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks listener) {
            connectionCallbacks.add(listener);
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            failedListeners.add(listener);
            return this;
        }

        /** The client connects when the activity starts and disconnects when it stops. */
        public Builder enableAutoManage(FragmentActivity activity, int clientId,
                                        OnConnectionFailedListener unresolvedConnectionFailedListener) {
            // clientId is ignored here; Play services allows only one auto-managed client per id.
            autoManageActivity = activity;
            if (unresolvedConnectionFailedListener != null) {
                failedListeners.add(unresolvedConnectionFailedListener);
            }
            return this;
        }

        public GoogleApiClient build() {
            if (apis.isEmpty()) {
                throw new IllegalStateException("must call addApi() to add at least one API");
            }
            GoogleApiClient client = new GoogleApiClient(context, apis, connectionCallbacks, failedListeners);
            if (autoManageActivity != null) {
                client.manageWith(autoManageActivity);
            }
            return client;
        }
    }

    private final Context context;
    private final List<Api> apis;
    private final List<ConnectionCallbacks> connectionCallbacks;
    private final List<OnConnectionFailedListener> failedListeners;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean connected;

    GoogleApiClient(Context context, List<Api> apis, List<ConnectionCallbacks> connectionCallbacks,
                    List<OnConnectionFailedListener> failedListeners) {
        this.context = context;
        this.apis = new ArrayList<>(apis);
        this.connectionCallbacks = new ArrayList<>(connectionCallbacks);
        this.failedListeners = new ArrayList<>(failedListeners);
    }

    public Context getContext() {
        return context;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean hasConnectedApi(Api api) {
        return connected && apis.contains(api);
    }

    /** Does nothing when already connected. */
    public void connect() {
        if (connected) {
            return;
        }
        // The flag turns true at once, before onConnected runs, and the
        // OnConnectionFailedListeners are never called. In Play services isConnected stays false
        // until the connection is made, and a failed connection reaches those listeners.
        connected = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!connected) {
                    return;
                }
                for (ConnectionCallbacks callbacks : connectionCallbacks) {
                    callbacks.onConnected(null);
                }
            }
        });
    }

    public void disconnect() {
        connected = false;
    }

    private void manageWith(final FragmentActivity activity) {
        final Application application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
                if (a == activity) {
                    connect();
                }
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
                if (a == activity) {
                    disconnect();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                if (a == activity) {
                    application.unregisterActivityLifecycleCallbacks(this);
                }
            }
        });
    }
}
