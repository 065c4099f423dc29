/*
 * Adds no behaviour, so every call on its channel is answered notImplemented by the base.
 */
package com.obrora.flutterimage;

import com.obrora.flutterbase.BaseMethodCallHandler;
import com.obrora.flutterbase.MethodCallHandlerMgr;

public class PicExToolsCallHandler extends BaseMethodCallHandler {
    public PicExToolsCallHandler(MethodCallHandlerMgr methodCallHandlerMgr) { super(methodCallHandlerMgr); }
}
