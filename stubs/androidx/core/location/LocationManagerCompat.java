/*
 * Stand-in for androidx.core's LocationManagerCompat: the real class keeps these transports
 * package-private. Only the members com.lorretec reads are here.
 */
package androidx.core.location;

import java.util.concurrent.Executor;

public class LocationManagerCompat {
    /** Hands GpsStatus events to mCallback while mExecutor is the executor they were posted with. */
    public static class GpsStatusTransport {
        public final GnssStatusCompat.Callback mCallback;
        public volatile Executor mExecutor;

        public GpsStatusTransport(GnssStatusCompat.Callback callback) {
            mCallback = callback;
        }
    }

    /** Hands GnssStatus events to mCallback while mExecutor is the executor they were posted with. */
    public static class PreRGnssStatusTransport {
        public final GnssStatusCompat.Callback mCallback;
        public volatile Executor mExecutor;

        public PreRGnssStatusTransport(GnssStatusCompat.Callback callback) {
            mCallback = callback;
        }
    }
}
