/*
 * Launch screen that opens the Flutter page "mainPage" through Flutter Boost and then finishes
 * itself. The "mainActivity" argument makes the delegate host that page in MainActivity.
 */
package com.obrora.formreg;

import android.content.Intent;
import android.os.Bundle;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.obrora.modbase.BaseActivity;

import java.util.HashMap;

public class SplashActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 已有任务被带到前台时直接关闭
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        FlutterBoost.instance().open(new FlutterBoostRouteOptions.Builder().pageName("mainPage").arguments(new HashMap<String, Object>() {
            {
                put("mainActivity",true);
            }
        }).build());
        // Finishing here keeps the splash screen out of the back stack.
        finish();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_splash;
    }
}
