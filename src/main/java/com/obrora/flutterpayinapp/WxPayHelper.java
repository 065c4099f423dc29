/*
 * Sends a WeChat pay request built from a server order; the answer comes later, when
 * WXPayEntryActivity calls onResp, and goes to the one pending listener, which a new startPay
 * replaces.
 */
package com.obrora.flutterpayinapp;

import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.IComExeResultListener;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxPayHelper {
    public static String APP_ID;
    private static final WxPayHelper instance = new WxPayHelper();
    private IComExeResultListener<String> listener;

    public static WxPayHelper getInstance() { return instance; }

    public void startPay(WxPayRes wxPayRes, IComExeResultListener<String> listener) {
        // APP_ID must already be set; a new API object is registered per call.
        IWXAPI api = WXAPIFactory.createWXAPI(BaseApplication.getInstance(), APP_ID);
        api.registerApp(APP_ID);
        PayReq req = new PayReq();
        req.appId = wxPayRes.appid;
        req.partnerId = wxPayRes.partnerid;
        req.prepayId = wxPayRes.prepayid;
        req.packageValue = wxPayRes.packageValue;
        req.nonceStr = wxPayRes.noncestr;
        req.timeStamp = wxPayRes.timestamp;
        req.sign = wxPayRes.sign;
        boolean installed = api.isWXAppInstalled();
        this.listener = listener;
        // Without the app sendReq isn't tried; either failure clears the listener and reports at
        // once: 'WeChat not installed' or 'cannot start WeChat pay'.
        if (!installed || !api.sendReq(req)) {
            this.listener = null;
            listener.onResult(new ComExeResult<>(false, null, installed ? "无法发起微信支付" : "未安装微信，无法支付"));
        }
    }

    public void onResp(PayResp resp) {
        if (listener != null) {
            // Delivered once then cleared; ERR_OK means paid with prepayId as data, and a user
            // cancel gets the tip 'payment cancelled'.
            listener.onResult(new ComExeResult<>(resp.errCode == BaseResp.ErrCode.ERR_OK, resp.prepayId, resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "已取消支付" : resp.errStr));
            listener = null;
        }
    }
}
