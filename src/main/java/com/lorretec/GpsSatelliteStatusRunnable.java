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
        LocationManagerCompat.GpsStatusTransport gpsStatusTransport = this.transport;
        Executor executor = this.executor;

        GnssStatusCompat gnssStatusCompat = this.status;
        if (gpsStatusTransport.mExecutor == executor) {

            gpsStatusTransport.mCallback.onSatelliteStatusChanged(gnssStatusCompat);
        }
    }

    public GpsSatelliteStatusRunnable(LocationManagerCompat.GpsStatusTransport gpsStatusTransport, Executor executor, GnssStatusCompat gnssStatusCompat) {
        this.transport = gpsStatusTransport;
        this.executor = executor;
        this.status = gnssStatusCompat;
    }
}
