/*
 * Runnable that hands a stored result to a ResultCallback's onSuccess when run, so delivery can
 * happen on another thread.
 */
package com.lorretec;

public final class SuccessNotifier implements Runnable {
    public final ResultCallback callback;
    public final Object value;

    public SuccessNotifier(ResultCallback callback, Object value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final void run() {
        this.callback.onSuccess(this.value);
    }
}
