/*
 * Runnable that delivers a failure message to a ResultCallback when run, substituting "error" for
 * a null message so the callback never receives null.
 */
package com.lorretec;

public final class FailureNotifier implements Runnable {
    public final ResultCallback callback;
    public final String message;

    public FailureNotifier(ResultCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public final void run() {
        String message = this.message;
        if (message == null) {
            message = "error";
        }
        callback.onFailure(message);
    }
}
