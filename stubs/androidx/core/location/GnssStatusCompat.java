/*
 * Stand-in for androidx.core's GnssStatusCompat: the status type and its callback, as
 * com.lorretec calls them.
 */
package androidx.core.location;

public abstract class GnssStatusCompat {

    public abstract static class Callback {
        public void onStarted() {
        }

        public void onStopped() {
        }

        public void onFirstFix(int ttffMillis) {
        }

        public void onSatelliteStatusChanged(GnssStatusCompat status) {
        }
    }
}
