/*
 * Flutter host that, once created, asks for camera and external-storage write permissions through
 * the inherited permission loop.
 */
package com.obrora.formreg;

import android.Manifest;
import android.os.Bundle;

public class MainActivity extends BaseFlutterActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissionRequestLoop(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }
}
