/*
 * Permission helpers: test whether any permission is still missing, request a set with an optional
 * rationale toast, and check the grant results that come back.
 */
package com.obrora.modbase.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Process;
import android.widget.Toast;

public class AuthorityPermissionUtils {
    /**
     * Returns true when at least one permission is not granted, false when all are or the array is
     * empty.
     */
    public static boolean checkEachSelfPermission(String[] permissions, Activity activity) {
        for (String permission : permissions) {
            if (activity.checkPermission(permission, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    public static void requestEachPermissions(String tips, String[] permissions, int requestCode, Activity activity) {
        for (String permission : permissions) {
            if (activity.shouldShowRequestPermissionRationale(permission)) {
                Toast.makeText(activity, tips, Toast.LENGTH_LONG).show();
                break;
            }
        }
        activity.requestPermissions(permissions, requestCode);
    }

    public static boolean checkEachPermissionsGranted(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        // An empty result array, as when the request is cancelled, counts as not granted.
        return grantResults.length > 0;
    }
}
