package com.lorretec;

/**
 * Loads the stored sites off the main thread at start-up, so the app's store is open before first
 * use.
 */
public class ServerLoadRunnable implements Runnable {

    @Override
    public void run() {
        // The list is discarded. Only opening the database and reading the table matter here.
        SiteRepository.getAll();
    }
}
