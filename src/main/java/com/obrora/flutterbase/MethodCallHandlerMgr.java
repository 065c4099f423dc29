/*
 * One shared registry maps channel names to handlers, keeps the current Flutter host activity for
 * them, and forwards activity results to every handler. Handlers must be registered before
 * bindChannel runs, since binding creates channels only for the names present then; a later
 * registration still receives activity results but no calls.
 */
package com.obrora.flutterbase;

import android.app.Activity;
import android.content.Intent;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public class MethodCallHandlerMgr {
    private static final MethodCallHandlerMgr instance = new MethodCallHandlerMgr();
    private final Map<String, BaseMethodCallHandler> handlers = new HashMap<>();
    private IFlutterActivity flutterActivity;

    public static MethodCallHandlerMgr getInstance() { return instance; }

    /**
     * Registering a name again replaces its handler.
     */
    public void registerCallHandler(String cid, BaseMethodCallHandler handler) { handlers.put(cid, handler); }

    public void bindChannel(FlutterEngine flutterEngine) {
        for (String cid : handlers.keySet()) {
            new MethodChannel(flutterEngine.getDartExecutor(), cid).setMethodCallHandler(handlers.get(cid));
        }
    }

    public void setFlutterActivity(IFlutterActivity flutterActivity) { this.flutterActivity = flutterActivity; }

    public IFlutterActivity getFlutterActivity() { return flutterActivity; }

    /**
     * Every handler sees every result whatever its request code, so each must check requestCode
     * itself.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (BaseMethodCallHandler handler : handlers.values()) {
            handler.onActivityResult(requestCode, resultCode, data);
        }
    }

    public interface IFlutterActivity {
        Activity getActivity();
        void showToast(String msg);
        void showShortToast(String msg);
        boolean runWithPermission(String[] permissions, Runnable successRunnable, Runnable errorRunnable);
    }
}
