/*
 * A runnable that sets the held view clickable again; running it twice changes nothing more.
 */
package com.lorretec;

import android.view.View;

/**
 * Makes a view clickable again.
 */
public class ClickRestoreRunnable implements Runnable {
    public final View view;

    public ClickRestoreRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setClickable(true);
    }
}
