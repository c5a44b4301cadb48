package com.lorretec;

import android.location.Location;

import androidx.core.util.Consumer;

public final class LocationConsumerRunnable implements Runnable {
    public final Consumer consumer;
    public final Location location;

    @Override
    public final void run() {
        consumer.accept(location);
    }

    public LocationConsumerRunnable(Consumer consumer, Location location) {
        this.consumer = consumer;
        this.location = location;
    }
}
