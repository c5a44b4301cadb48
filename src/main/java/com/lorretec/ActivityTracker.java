/*
 * Keeps an ordered list of the app's live activities from lifecycle callbacks: creation and each
 * resume move an activity to the head, and destruction removes it, so the head is the one most
 * recently created or resumed. A resume sets the foreground flag and any pause clears it. The list
 * itself is handed out, not a copy, so callers see later changes to it.
 */
package com.lorretec;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;
import java.util.List;

/**
 * Tracks the app's activities through their lifecycle callbacks, newest or last resumed first.
 */
public enum ActivityTracker implements Application.ActivityLifecycleCallbacks {
    INSTANCE;

    public final LinkedList<Activity> activities = new LinkedList<>();
    /**
     * True while an activity is resumed.
     */
    public volatile boolean appForeground;

    public List<Activity> getActivityList() {
        return activities;
    }

    /**
     * The process's ActivityThread, by reflection; null when it can't be had.
     */
    public Object getActivityThread() {
        try {
            return Class.forName("android.app.ActivityThread").getMethod("currentActivityThread").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Removing first keeps each activity in the list once; without it a second resume would add a
     * duplicate entry.
     */
    private void moveToFront(Activity activity) {
        activities.remove(activity);
        activities.addFirst(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        moveToFront(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        moveToFront(activity);
        appForeground = true;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        appForeground = false;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }
}
