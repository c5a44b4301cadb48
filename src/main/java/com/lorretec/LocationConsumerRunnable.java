package com.lorretec;

import android.location.Location;
import android.location.LocationListener;

import androidx.core.location.LocationManagerCompat;
import androidx.core.util.Consumer;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.WeakHashMap;

public final class LocationConsumerRunnable implements Runnable {
    public final Consumer consumer;
    public final Location location;

    @Override
    public final void run() {
        Consumer consumer = this.consumer;
        Location location = this.location;
        WeakHashMap<LocationListener, List<WeakReference<LocationManagerCompat.LocationListenerTransport>>> weakHashMap = LocationManagerCompat.sLocationListeners;
        consumer.accept(location);
    }

    public LocationConsumerRunnable(Consumer consumer, Location location) {
        this.consumer = consumer;
        this.location = location;
    }
}
