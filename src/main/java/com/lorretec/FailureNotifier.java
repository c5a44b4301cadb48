package com.lorretec;

/**
 * Runnable that reports a failure message to a callback; used where failure delivery must be
 * posted rather than called inline.
 */
public final class FailureNotifier implements Runnable {
    public final ResultCallback callback;
    public final String message;

    public FailureNotifier(ResultCallback resultCallback, String str) {
        this.callback = resultCallback;
        this.message = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ResultCallback resultCallback = this.callback;
        String str = this.message;
        // A null message is replaced with "error", so onFailure never receives null from this
        // runnable.
        if (str == null) {
            str = "error";
        }
        resultCallback.onFailure(str);
    }
}
