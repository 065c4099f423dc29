/*
 * Default channel handler: every call is answered notImplemented and activity results are ignored
 * until a subclass overrides them; the hosting Flutter activity is read through the manager passed
 * in.
 */
package com.obrora.flutterbase;

import android.content.Intent;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class BaseMethodCallHandler implements MethodChannel.MethodCallHandler {
    private final MethodCallHandlerMgr methodCallHandlerMgr;

    public BaseMethodCallHandler(MethodCallHandlerMgr methodCallHandlerMgr) {
        this.methodCallHandlerMgr = methodCallHandlerMgr;
    }

    /**
     * Read per call, giving the activity set most recently, or null before any.
     */
    public MethodCallHandlerMgr.IFlutterActivity getBaseFlutterActivity() {
        return methodCallHandlerMgr.getFlutterActivity();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {}

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) { result.notImplemented(); }
}
