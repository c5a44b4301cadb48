/*
 * Runnable that forwards a time-to-first-fix value to a GNSS status transport's callback when run.
 */
package com.lorretec;

import androidx.core.location.LocationManagerCompat;

import java.util.concurrent.Executor;

public final class FirstFixNotifier implements Runnable {
    public final Executor executor;
    public final LocationManagerCompat.PreRGnssStatusTransport transport;
    public final int timeToFirstFix;

    public FirstFixNotifier(LocationManagerCompat.PreRGnssStatusTransport transport, Executor executor, int timeToFirstFix) {
        this.transport = transport;
        this.executor = executor;
        this.timeToFirstFix = timeToFirstFix;
    }

    @Override
    public final void run() {
        // Does nothing once the transport's executor differs from the captured one, so a task
        // queued for an old registration stays silent.
        if (transport.mExecutor == executor) {
            transport.mCallback.onFirstFix(timeToFirstFix);
        }
    }
}
