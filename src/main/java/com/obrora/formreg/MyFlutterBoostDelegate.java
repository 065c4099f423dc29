/*
 * Tells Flutter Boost how to show pages. Each Flutter route push builds an intent for a container
 * activity on the cached engine and starts it from the current activity. Native route pushes do
 * nothing. Opaque routes use BaseFlutterActivity and others use TransparencyPageActivity, unless a
 * "mainActivity" argument selects MainActivity.
 */
package com.obrora.formreg;

import android.content.Intent;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostDelegate;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.obrora.modbase.BaseLog;

public class MyFlutterBoostDelegate implements FlutterBoostDelegate {

    final static String TAG = MyFlutterBoostDelegate.class.getSimpleName();

    @Override
    public void pushFlutterRoute(FlutterBoostRouteOptions options) {
        //conatiner 的界面
        Class<? extends FlutterBoostActivity> activityClass = options.opaque()?BaseFlutterActivity.class:TransparencyPageActivity.class;
        //选择替代当前容器的界面
        if(options.arguments().containsKey("mainActivity")){
            // Only the key's presence counts, not its value.
            activityClass = MainActivity.class;
        }
        // The engine is shared and cached, so closing a container must not destroy it; the unique
        // id, page name and arguments pass through unchanged.
        Intent intent = new FlutterBoostActivity
                .CachedEngineIntentBuilder(activityClass)
                .destroyEngineWithActivity(false)
                .uniqueId(options.uniqueId())
                .url(options.pageName())
                .urlParams(options.arguments())
                .build(FlutterBoost.instance().currentActivity());
        // The "newTask" key starts the container in a new task with no history, so it leaves no
        // back-stack entry once the user leaves it.
        if(options.arguments().containsKey("newTask")){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            FlutterBoost.instance().currentActivity().startActivity(intent);
            BaseLog.de(TAG, "start newTask activity");
        }else{
            BaseLog.de("start activity");
            FlutterBoost.instance().currentActivity().startActivity(intent);
        }


    }

    /**
     * Native routes are ignored, so opening one from Flutter shows nothing.
     */
    @Override
    public void pushNativeRoute(FlutterBoostRouteOptions options) {
    }
}
