package com.lorretec;

import androidx.core.location.GnssStatusCompat;
import androidx.core.location.LocationManagerCompat;

import java.util.concurrent.Executor;

public final class GpsSatelliteStatusRunnable implements Runnable {
    public final LocationManagerCompat.GpsStatusTransport transport;
    public final Executor executor;
    public final GnssStatusCompat status;

    @Override
    public final void run() {
        if (transport.mExecutor == executor) {
            transport.mCallback.onSatelliteStatusChanged(status);
        }
    }

    public GpsSatelliteStatusRunnable(LocationManagerCompat.GpsStatusTransport transport, Executor executor, GnssStatusCompat status) {
        this.transport = transport;
        this.executor = executor;
        this.status = status;
    }
}
