package com.lorretec;

import androidx.core.location.LocationManagerCompat;

import java.util.concurrent.Executor;

public final class GpsStartedRunnable implements Runnable {
    public final LocationManagerCompat.GpsStatusTransport transport;
    public final Executor executor;

    @Override
    public final void run() {
        if (transport.mExecutor == executor) {
            transport.mCallback.onStarted();
        }
    }

    public GpsStartedRunnable(LocationManagerCompat.GpsStatusTransport transport, Executor executor) {
        this.transport = transport;
        this.executor = executor;
    }
}
