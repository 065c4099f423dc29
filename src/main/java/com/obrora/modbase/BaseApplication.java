/*
 * Publishes the Application as a static singleton and calls onCreateUnique only in the process
 * named after the package, so extra app processes skip that setup.
 */
package com.obrora.modbase;

import android.app.ActivityManager;
import android.app.Application;
import android.os.Process;

public class BaseApplication extends Application {
    private static BaseApplication instance;

    public static BaseApplication getInstance() { return instance; }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the hook so onCreateUnique can call getInstance.
        instance = this;
        for (ActivityManager.RunningAppProcessInfo info : ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).getRunningAppProcesses()) {
            if (info.pid == Process.myPid() && info.processName.equals(getPackageName())) {
                onCreateUnique();
            }
        }
    }

    protected void onCreateUnique() {}
}
