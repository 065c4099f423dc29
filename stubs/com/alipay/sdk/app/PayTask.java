// Stand-in for Alipay's SDK (billing): with no Alipay app here, it answers unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {}

    /**
     * Always unpaid here; Alipay's payV2 actually runs the payment.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        return Map.of("resultStatus", "4000", "result", "", "memo", "未安装支付宝，无法支付");
    }
}
