/*
 * Stand-in for ExoPlayer's Log, which is not on Maven Central: hands on to android.util.Log.
 */
package com.google.android.exoplayer2.util;

public final class Log {

    public static void w(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
