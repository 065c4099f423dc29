/*
 * Channel handler registered under the name CID_CameraView; it adds nothing, so every call is
 * answered notImplemented.
 */
package com.obrora.fluttercamera;

import com.obrora.flutterbase.BaseMethodCallHandler;
import com.obrora.flutterbase.MethodCallHandlerMgr;

public class CameraViewCallHandler extends BaseMethodCallHandler {
    public static String CID_CameraView = "CID_CameraView";

    public CameraViewCallHandler(MethodCallHandlerMgr methodCallHandlerMgr) { super(methodCallHandlerMgr); }
}
