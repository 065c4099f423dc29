/*
 * Activity the WeChat SDK opens with a payment answer; the intent goes back to the SDK, which
 * calls onResp, and pay responses are passed to WxPayHelper.
 */
package com.obrora.formreg.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.obrora.flutterpayinapp.WxPayHelper;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, WxPayHelper.APP_ID).handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {}

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof PayResp) {
            WxPayHelper.getInstance().onResp((PayResp) resp);
        }
        // Finishes for every response type, pay or not, so this screen never stays open.
        finish();
    }
}
