/*
 * Starts an Alipay payment on a new thread, since payV2 blocks until the payment ends, then hands
 * the result to the listener on the main thread.
 */
package com.obrora.flutterpayinapp;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.IComExeResultListener;

import java.util.Map;

public class AlipayHelper {
    public static String APPID;
    private static final AlipayHelper instance = new AlipayHelper();

    public static AlipayHelper getInstance() { return instance; }

    public void startPay(Activity activity, String orderInfo, IComExeResultListener<String> listener) {
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            // Only resultStatus "9000" counts as paid; the result string becomes data and memo the
            // error tip.
            ComExeResult<String> payResult = new ComExeResult<>("9000".equals(result.get("resultStatus")), result.get("result"), result.get("memo"));
            activity.runOnUiThread(() -> listener.onResult(payResult));
        }).start();
    }
}
