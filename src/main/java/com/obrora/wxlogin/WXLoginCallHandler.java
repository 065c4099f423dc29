/*
 * Handler registered under CID_WXLogin; it adds nothing, so every call on that channel is answered
 * notImplemented.
 */
package com.obrora.wxlogin;

import com.obrora.flutterbase.BaseMethodCallHandler;
import com.obrora.flutterbase.MethodCallHandlerMgr;

public class WXLoginCallHandler extends BaseMethodCallHandler {
    public static String CID_WXLogin = "CID_WXLogin";

    public WXLoginCallHandler(MethodCallHandlerMgr methodCallHandlerMgr) { super(methodCallHandlerMgr); }
}
