/*
 * Registers activity lifecycle callbacks on a given Application through one shared tracker and
 * logs each activity at debug level when it is resumed; other lifecycle events do nothing.
 */
package com.obrora.activitymgr;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.obrora.modbase.BaseLog;

public class ActivityTracker {
    private static final ActivityTracker instance = new ActivityTracker();
    private Application tracked;

    public static ActivityTracker get() { return instance; }

    public void beginTrackingIfPossible(Application application) {
        // Passing the same Application again returns here, so its callbacks are registered once
        // and resumes aren't logged twice; a new Application replaces the field while the old
        // registration stays.
        if (tracked == application) {
            return;
        }
        tracked = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
            @Override public void onActivityStarted(Activity activity) {}
            @Override public void onActivityResumed(Activity activity) { BaseLog.de("ActivityTracker", "front: " + activity); }
            @Override public void onActivityPaused(Activity activity) {}
            @Override public void onActivityStopped(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
            @Override public void onActivityDestroyed(Activity activity) {}
        });
    }
}
