/*
 * Same Flutter container as BaseFlutterActivity but with a transparent background; the delegate
 * uses it for routes that are not opaque.
 */
package com.obrora.formreg;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;

public class TransparencyPageActivity extends BaseFlutterActivity {

    @Override
    protected FlutterActivityLaunchConfigs.BackgroundMode getBackgroundMode() {
        //透明背景
        return FlutterActivityLaunchConfigs.BackgroundMode.transparent;
    }


}
