/*
 * Checks that the GPS and GNSS status runnables deliver callback events only while the transport's
 * executor is the one they were built with, and that LocationConsumerRunnable hands its location
 * to the consumer.
 */
package com.lorretec;

import static org.junit.Assert.assertEquals;

import android.location.Location;

import androidx.core.location.GnssStatusCompat;
import androidx.core.location.LocationManagerCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

@RunWith(RobolectricTestRunner.class)
public class GnssStatusTest {

    @Test
    public void deliversOnlyWhileTheExecutorIsCurrent() {
        List<String> events = new ArrayList<>();
        GnssStatusCompat status = new GnssStatusCompat() {
        };
        GnssStatusCompat.Callback callback = new GnssStatusCompat.Callback() {
            @Override
            public void onStarted() {
                events.add("started");
            }

            @Override
            public void onStopped() {
                events.add("stopped");
            }

            @Override
            public void onFirstFix(int ttffMillis) {
                events.add("fix " + ttffMillis);
            }

            @Override
            public void onSatelliteStatusChanged(GnssStatusCompat changed) {
                events.add("status " + (changed == status));
            }
        };
        // A direct executor runs each runnable at once on the calling thread, so events are
        // recorded in posting order.
        Executor executor = Runnable::run;
        LocationManagerCompat.GpsStatusTransport gps = new LocationManagerCompat.GpsStatusTransport(callback);
        LocationManagerCompat.PreRGnssStatusTransport gnss = new LocationManagerCompat.PreRGnssStatusTransport(callback);
        gps.mExecutor = executor;
        gnss.mExecutor = executor;
        // The first-fix runnables carry 7 and 9, which show up as 'fix 7' and 'fix 9'; the status
        // runnable carries the status instance so its identity can be checked in the event text.
        Runnable[] posted = {new GpsStartedRunnable(gps, executor), new GpsFirstFixRunnable(gps, executor, 7),
                new GpsSatelliteStatusRunnable(gps, executor, status), new GpsStoppedRunnable(gps, executor),
                new FirstFixNotifier(gnss, executor, 9)};
        for (Runnable runnable : posted) {
            executor.execute(runnable);
        }
        List<String> delivered = List.of("started", "fix 7", "status true", "stopped", "fix 9");
        assertEquals(delivered, events);

        // These method references are separate expressions from the one the runnables captured, so
        // the test relies on them being different executor objects; re-running the same runnables
        // is then expected to deliver nothing and leave the events unchanged.
        gps.mExecutor = Runnable::run;
        gnss.mExecutor = Runnable::run;
        for (Runnable runnable : posted) {
            executor.execute(runnable);
        }
        assertEquals(delivered, events);

        List<Object> located = new ArrayList<>();
        Location location = new Location("gps");
        // run is expected to pass the location straight to the consumer.
        new LocationConsumerRunnable(located::add, location).run();
        assertEquals(List.of(location), located);
    }
}
