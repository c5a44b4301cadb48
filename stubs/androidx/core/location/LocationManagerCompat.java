/*
 * Stand-in for androidx.core's LocationManagerCompat: the real class keeps these transports and
 * sLocationListeners package-private. Only the members com.lorretec reads are here.
 */
package androidx.core.location;

import android.location.LocationListener;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

public class LocationManagerCompat {
    public static final WeakHashMap<LocationListener, List<WeakReference<LocationListenerTransport>>> sLocationListeners =
            new WeakHashMap<>();

    public static class LocationListenerTransport {
    }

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
