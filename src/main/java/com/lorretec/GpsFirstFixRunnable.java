package com.lorretec;

import androidx.core.location.LocationManagerCompat;

import java.util.concurrent.Executor;

public final class GpsFirstFixRunnable implements Runnable {
    public final LocationManagerCompat.GpsStatusTransport transport;
    public final Executor executor;
    public final int ttff;

    @Override
    public final void run() {
        if (transport.mExecutor == executor) {
            transport.mCallback.onFirstFix(ttff);
        }
    }

    public GpsFirstFixRunnable(LocationManagerCompat.GpsStatusTransport transport, Executor executor, int ttff) {
        this.transport = transport;
        this.executor = executor;
        this.ttff = ttff;
    }
}
