package com.lorretec;

import androidx.core.location.LocationManagerCompat;

import java.util.concurrent.Executor;

public final class GpsFirstFixRunnable implements Runnable {
    public final LocationManagerCompat.GpsStatusTransport transport;
    public final Executor executor;
    public final int ttff;

    @Override
    public final void run() {
        LocationManagerCompat.GpsStatusTransport gpsStatusTransport = this.transport;
        Executor executor = this.executor;
        int i = ttff;

        if (gpsStatusTransport.mExecutor == executor) {

            gpsStatusTransport.mCallback.onFirstFix(i);
        }
    }

    public GpsFirstFixRunnable(LocationManagerCompat.GpsStatusTransport gpsStatusTransport, Executor executor, int i) {
        this.transport = gpsStatusTransport;
        this.executor = executor;
        this.ttff = i;
    }
}
