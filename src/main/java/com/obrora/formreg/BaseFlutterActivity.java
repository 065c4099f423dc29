/*
 * Flutter Boost container activity that registers itself as the current Flutter screen with
 * MethodCallHandlerMgr and can run work behind runtime permission checks. runWithPermission goes
 * to performRequestPermissions when checkEachSelfPermission returns true. That method stores the
 * request code and callbacks in fields and asks for the permissions. onRequestPermissionsResult
 * later runs and clears the stored callback. Activity results are passed on to the manager, and
 * back presses go to Flutter Boost.
 */
package com.obrora.formreg;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.obrora.flutterbase.MethodCallHandlerMgr;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.utils.AuthorityPermissionUtils;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;
import io.flutter.embedding.engine.FlutterEngine;

public class BaseFlutterActivity extends FlutterBoostActivity implements MethodCallHandlerMgr.IFlutterActivity {
    protected String TAG = getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the manager already points at this activity during the
        // superclass setup.
        MethodCallHandlerMgr.getInstance().setFlutterActivity(this);
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Set again on resume, so when an earlier container comes back to the front, the manager
        // targets it again.
        MethodCallHandlerMgr.getInstance().setFlutterActivity(this);
    }

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
    }

    @Override
    public void cleanUpFlutterEngine(FlutterEngine flutterEngine) {
        super.cleanUpFlutterEngine(flutterEngine);
    }

    @Override
    public void showToast(String msg) {
        // The long toast uses the application context, while the short one below uses this
        // activity.
        Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showShortToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The manager receives every activity result, so handlers that started activities can pick
        // up their results.
        MethodCallHandlerMgr.getInstance().onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Passes no error callback, so a denial ends in the toast in onRequestPermissionsResult.
     */
    public boolean runWithPermission(String[] permissions, Runnable successRunnable) {
        return runWithPermission(permissions, successRunnable, null);
    }

    @Override
    public boolean runWithPermission(String[] permissions, Runnable successRunnable, Runnable errorRunnable) {
        // Returns false when a request was started and the outcome comes later, and true when
        // successRunnable ran at once; that second path calls successRunnable without a null
        // check, and the request code is always 1111.
        if (AuthorityPermissionUtils.checkEachSelfPermission(permissions, this)) {
            performRequestPermissions("没有权限无法操作，请开启权限", permissions, 1111, successRunnable, errorRunnable);
            return false;
        } else {
            successRunnable.run();
            return true;
        }
    }

    public void performRequestPermissions(String permissionTips, String[] permissions,int requestCode,
                                          Runnable successRunnable,  Runnable errorRunnable){
        // A null or empty permission list counts as failure: only the error callback runs and
        // nothing is requested.
        if(permissions == null || permissions.length ==0){
            if(errorRunnable!=null)
                errorRunnable.run();
            return;
        }
        // Below Android M there are no runtime requests, so success runs straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (AuthorityPermissionUtils.checkEachSelfPermission(permissions, this)) {
                // Only one request is held at a time: a second request before the result arrives
                // overwrites these fields.
                mRequestCode = requestCode;
                mSuccessRunnable = successRunnable;  //授权成功的回调
                mErrorRunnable = errorRunnable;  //授权失败的回调
                AuthorityPermissionUtils.requestEachPermissions(permissionTips,permissions, requestCode, this);
            } else {
                if (successRunnable != null) {
                    successRunnable.run();
                }
            }
        } else {
            if (successRunnable != null) {
                successRunnable.run();
            }
        }
    }

    /**
     * Stays 0 until the first request, so results with other codes are ignored.
     */
    private int mRequestCode;

    private Runnable mSuccessRunnable;
    private Runnable mErrorRunnable;


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for request codes other than the stored one pass only through super.
        if (requestCode == mRequestCode) {
            if (AuthorityPermissionUtils.checkEachPermissionsGranted(grantResults)) {
                if (mSuccessRunnable != null) {
                    mSuccessRunnable.run();
                    // Clearing after success means a repeated result with the same code runs
                    // nothing.
                    mSuccessRunnable = null;
                    mErrorRunnable = null;
                }
            } else {
                if (mErrorRunnable != null) {
                    // Cleared first, as it may ask again.
                    Runnable errorRunnable = mErrorRunnable;
                    mSuccessRunnable = null;
                    mErrorRunnable = null;
                    errorRunnable.run();
                } else {
                    // Without an error callback, the user is pointed to the settings instead.
                    showToast("没有权限无法操作，请在设置中开启");
                }
            }
        }
    }

    /**
     * Keeps asking until the permissions are granted: success does nothing, and each denial starts
     * the next request before showing the toast, which works because the callbacks were cleared
     * before errorRunnable ran.
     */
    protected void permissionRequestLoop(String[] permissions) {
        runWithPermission(permissions, new Runnable() {
            @Override
            public void run() {
            }
        }, new Runnable() {
            @Override
            public void run() {
                permissionRequestLoop(permissions);
                showToast("拒绝此权限，该功能将无法正常使用.");
            }
        });
    }

    @Override
    protected FlutterActivityLaunchConfigs.BackgroundMode getBackgroundMode() {
        //不透明背景
        return FlutterActivityLaunchConfigs.BackgroundMode.opaque;
    }

    /**
     * The activity never finishes itself here; the Flutter route stack decides.
     */
    @Override
    public void onBackPressed() {
        // Override 系统的back事件 将flutter的route出栈
        FlutterBoost.instance().getPlugin().onBackPressed();
    }


}
