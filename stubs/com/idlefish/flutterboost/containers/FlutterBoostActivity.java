// Stand-in for FlutterBoost's container; it renders nothing.
package com.idlefish.flutterboost.containers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import com.idlefish.flutterboost.FlutterBoost;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs.BackgroundMode;
import io.flutter.embedding.engine.FlutterEngine;

import java.util.HashMap;
import java.util.Map;

public class FlutterBoostActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getBackgroundMode() == BackgroundMode.transparent) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        configureFlutterEngine(FlutterBoost.instance().getEngine());
    }

    @Override
    protected void onDestroy() {
        cleanUpFlutterEngine(FlutterBoost.instance().getEngine());
        super.onDestroy();
    }

    public void configureFlutterEngine(FlutterEngine flutterEngine) {}

    public void cleanUpFlutterEngine(FlutterEngine flutterEngine) {}

    /**
     * Always opaque unless a subclass overrides it; Flutter's FlutterActivity reads the mode from
     * the intent.
     */
    protected BackgroundMode getBackgroundMode() { return BackgroundMode.opaque; }

    public Activity getActivity() { return this; }

    public static class CachedEngineIntentBuilder {
        private final Class<? extends FlutterBoostActivity> activityClass;
        private final Intent intent = new Intent().putExtra("cached_engine_id", "flutter_boost_default_engine");

        public CachedEngineIntentBuilder(Class<? extends FlutterBoostActivity> activityClass) { this.activityClass = activityClass; }

        public CachedEngineIntentBuilder destroyEngineWithActivity(boolean destroy) { intent.putExtra("destroy_engine_with_activity", destroy); return this; }

        public CachedEngineIntentBuilder uniqueId(String uniqueId) { intent.putExtra("unique_id", uniqueId); return this; }

        public CachedEngineIntentBuilder url(String url) { intent.putExtra("url", url); return this; }

        public CachedEngineIntentBuilder urlParams(Map<String, Object> params) { intent.putExtra("url_param", new HashMap<>(params)); return this; }

        public Intent build(Context context) { return intent.setClass(context, activityClass); }
    }
}
