package com.lorretec;

import androidx.core.location.LocationManagerCompat;

import java.util.concurrent.Executor;

public final class GpsStoppedRunnable implements Runnable {
    public final LocationManagerCompat.GpsStatusTransport transport;
    public final Executor executor;

    @Override
    public final void run() {
        LocationManagerCompat.GpsStatusTransport gpsStatusTransport = this.transport;
        Executor executor = this.executor;

        if (gpsStatusTransport.mExecutor == executor) {

            gpsStatusTransport.mCallback.onStopped();
        }
    }

    public GpsStoppedRunnable(LocationManagerCompat.GpsStatusTransport gpsStatusTransport, Executor executor) {
        this.transport = gpsStatusTransport;
        this.executor = executor;
    }
}
