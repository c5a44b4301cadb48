/*
 * Exposes the tracker's live activity list and checks that an activity is non-null, unfinished and
 * undestroyed.
 */
package com.lorretec;

import android.app.Activity;

import java.util.List;

public class ActivityHelper {

    public static List<Activity> getActivities() {
        return ActivityTracker.INSTANCE.getActivityList();
    }

    public static boolean isValidActivity(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
