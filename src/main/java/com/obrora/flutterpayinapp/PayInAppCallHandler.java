/*
 * Starts an in-app payment through the WeChat or Alipay helper when Flutter calls "startPayByWx"
 * or "startPayByAliPay", and answers the Dart side with a map of code, message and data. Each
 * branch reads its arguments from the call, writes the app id into a static field of the matching
 * helper, and starts the payment. The reply is sent later, from the helper's listener, not before
 * onMethodCall returns. Any other method name falls through without touching result.
 */
package com.obrora.flutterpayinapp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.EnvUtils;
import com.obrora.flutterbase.BaseMethodCallHandler;
import com.obrora.flutterbase.MethodCallHandlerMgr;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.IComExeResultListener;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;

public class PayInAppCallHandler extends BaseMethodCallHandler {
    public PayInAppCallHandler(MethodCallHandlerMgr methodCallHandlerMgr) {
        super(methodCallHandlerMgr);
    }

    /**
     * FRApplication registers this handler with MethodCallHandlerMgr under this id.
     */
    public static String CID_Purchase = "CID_Purchase";

    @Override
    public void onMethodCall(MethodCall call, final MethodChannel.Result result) {
        if(call.method.equals("startPayByWx")){
            String payInfo = call.argument("payInfo");
            String appId = call.argument("wxAppId");

            // JSON.parse yields an Object that is cast to JSONObject, so a payInfo that is not a
            // JSON object throws ClassCastException here.
            WxPayRes wxPayRes = JSON.toJavaObject((JSONObject) JSON.parse(payInfo),WxPayRes.class);

            // The app id is static state on WxPayHelper, so each call overwrites it for every
            // later user.
            WxPayHelper.APP_ID = appId;

            BaseLog.e("wxpay", "appid = " + appId + "   payInfo = " + payInfo);


            WxPayHelper.getInstance().startPay(wxPayRes, new IComExeResultListener<String>() {
                @Override
                public void onResult(final ComExeResult<String> wxResult) {
                    // Success gives code 200, message "完成" and the helper's data; failure gives
                    // code -1, the error tips and an empty data string.
                    result.success(new HashMap<String, Object>(){{
                        put("code", wxResult.isSuccess?200:-1);
                        put("message", wxResult.isSuccess?"完成":wxResult.commonError.errorTips);
                        put("data", wxResult.isSuccess?wxResult.data:"");
                    }});
                }
            });
        }else if(call.method.equals("startPayByAliPay")){
            String payInfo = call.argument("payInfo");
            String appId = call.argument("aliAppId");

            // The argument is unboxed into a boolean, so a missing "sandBox" key throws
            // NullPointerException.
            boolean sandBox = call.argument("sandBox");
            // Selects the Alipay SDK's global environment before the payment starts, so it also
            // applies to later calls until it is changed.
            EnvUtils.setEnv(sandBox?EnvUtils.EnvEnum.SANDBOX : EnvUtils.EnvEnum.ONLINE);
            AlipayHelper.APPID = appId;

            // Alipay needs an activity, taken from the Flutter container that the base handler
            // reaches through the manager.
            AlipayHelper.getInstance().startPay(getBaseFlutterActivity().getActivity(), payInfo, new IComExeResultListener<String>() {
                @Override
                public void onResult(final ComExeResult<String> payResult) {
                    result.success(new HashMap<String, Object>(){{
                        put("code", payResult.isSuccess?200:-1);
                        put("message", payResult.isSuccess?"完成":payResult.commonError.errorTips);
                        put("data", payResult.isSuccess?payResult.data:"");
                    }});
                }
            });
        }

    }

}
