// Stand-in for FlutterBoost.
package com.idlefish.flutterboost;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterBoost {
    private static final FlutterBoost instance = new FlutterBoost();
    private FlutterEngine engine;
    private FlutterBoostDelegate delegate;
    private Activity currentActivity;

    public interface Callback {
        void onStart(FlutterEngine engine);
    }

    public static FlutterBoost instance() { return instance; }

    public void setup(Application application, FlutterBoostDelegate delegate, Callback callback) {
        this.delegate = delegate;
        // Makes a bare engine and runs no Dart before onStart, unlike FlutterBoost, which starts
        // the Dart entrypoint.
        engine = new FlutterEngine();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { currentActivity = activity; }
            @Override public void onActivityStarted(Activity activity) {}
            @Override public void onActivityResumed(Activity activity) { currentActivity = activity; }
            @Override public void onActivityPaused(Activity activity) {}
            @Override public void onActivityStopped(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
            @Override public void onActivityDestroyed(Activity activity) { if (currentActivity == activity) currentActivity = null; }
        });
        callback.onStart(engine);
    }

    public FlutterEngine getEngine() { return engine; }

    public Activity currentActivity() { return currentActivity; }

    public void open(FlutterBoostRouteOptions options) { delegate.pushFlutterRoute(options); }

    public FlutterBoostPlugin getPlugin() { return new FlutterBoostPlugin(); }

    // With no Dart side, a pop finishes the top container.
    public class FlutterBoostPlugin {
        public void onBackPressed() { if (currentActivity != null) currentActivity.finish(); }
    }
}
