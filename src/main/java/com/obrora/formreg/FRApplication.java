/*
 * Sets up the application once. It starts activity tracking, empties the cache directory, names
 * the download subdirectory, gives the camera library its context, and registers four method call
 * handlers with MethodCallHandlerMgr under their ids. Then it sets up Flutter Boost with
 * MyFlutterBoostDelegate. When the engine is ready, the manager binds its channel to Flutter
 * Boost's engine, after all handlers are already registered.
 */
package com.obrora.formreg;

import cn.cxw.magiccameralib.MagicCamera;

import com.idlefish.flutterboost.FlutterBoost;
import com.obrora.activitymgr.ActivityTracker;
import com.obrora.commonbase.CacheDirMgr;
import com.obrora.commonbase.FileSaveHelper;
import com.obrora.flutterbase.MethodCallHandlerMgr;
import com.obrora.fluttercamera.CameraViewCallHandler;
import com.obrora.flutterimage.PicExToolsCallHandler;
import com.obrora.flutterpayinapp.PayInAppCallHandler;
import com.obrora.modbase.BaseApplication;
import com.obrora.wxlogin.WXLoginCallHandler;

public class FRApplication extends BaseApplication {


    @Override
    protected void onCreateUnique() {
        super.onCreateUnique();

        ActivityTracker.get().beginTrackingIfPossible(BaseApplication.getInstance());


        CacheDirMgr.getInstance().clearCacheDir();
        FileSaveHelper.setDownloadSubdirName("formreg");

        MagicCamera.getInst().setContext(this);

        MethodCallHandlerMgr.getInstance().registerCallHandler(
                CameraViewCallHandler.CID_CameraView,
                new CameraViewCallHandler(MethodCallHandlerMgr.getInstance()));
        MethodCallHandlerMgr.getInstance().registerCallHandler(
                PayInAppCallHandler.CID_Purchase,
                new PayInAppCallHandler(MethodCallHandlerMgr.getInstance()));
        MethodCallHandlerMgr.getInstance().registerCallHandler(
                WXLoginCallHandler.CID_WXLogin,
                new WXLoginCallHandler(MethodCallHandlerMgr.getInstance()));
        // This handler's id is a literal string rather than a constant on its class.
        MethodCallHandlerMgr.getInstance().registerCallHandler(
                "CID_PicExTools",
                new PicExToolsCallHandler(MethodCallHandlerMgr.getInstance()));

        // The lambda runs when the engine is ready; bindChannel needs FlutterBoost's engine to
        // exist.
        FlutterBoost.instance().setup(BaseApplication.getInstance(), new MyFlutterBoostDelegate(), engine -> {
            MethodCallHandlerMgr.getInstance().bindChannel(FlutterBoost.instance().getEngine());
            engine.getPlugins();
        });
    }


}
