/*
 * Robolectric tests of the native side, calling Flutter channels through the engine's executor in
 * place of Dart: start-up clears the cache and binds handlers, the splash routes to the main page,
 * containers are tracked and pass on routes and results, permissions are re-asked or reported, and
 * payments fail without the pay apps.
 */
package com.obrora.formreg;

import static android.content.pm.PackageManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alipay.sdk.app.EnvUtils;
import com.idlefish.flutterboost.*;
import com.obrora.flutterbase.*;
import com.obrora.flutterpayinapp.WxPayHelper;

import io.flutter.plugin.common.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Object send(String channel, String method, Map<String, Object> arguments) throws Exception {
        Object[] reply = {null};
        FlutterBoost.instance().getEngine().getDartExecutor().send(channel, new MethodCall(method, arguments), new MethodChannel.Result() {
            @Override public void success(Object result) { reply[0] = result; }
            @Override public void notImplemented() { reply[0] = "notImplemented"; }
        });
        // Polls up to 50 × 20 ms, about a second, idling the main looper so replies posted there
        // run; null means nothing answered.
        for (int i = 0; i < 50 && reply[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return reply[0];
    }

    private static void answer(Activity activity, String[] permissions, int... results) {
        // Activity hands results whose who starts with this prefix to onRequestPermissionsResult;
        // 1111 must match the activity's request code.
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", 1111, 0, new Intent()
                .putExtra(EXTRA_REQUEST_PERMISSIONS_NAMES, permissions).putExtra(EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    @Test
    public void appStartEmptiesCacheAndBindsEveryHandler() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "dir");
        assertTrue(dir.mkdir() && new File(dir, "file").createNewFile());
        // The app was already created, so onCreate runs start-up again over a cache now holding a
        // nested directory.
        RuntimeEnvironment.getApplication().onCreate();
        assertFalse(dir.exists());
        for (String cid : new String[]{"CID_CameraView", "CID_WXLogin", "CID_PicExTools"}) {
            assertEquals("notImplemented", send(cid, "", null));
        }
        // Null shows CID_Purchase is bound yet ignores the unnamed method; an unbound channel
        // answers notImplemented.
        assertNull(send("CID_Purchase", "", null));
    }

    @Test
    public void splashOpensMainPageInMainActivity() {
        Activity splash = start(SplashActivity.class, null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        String opened = next.getComponent().getShortClassName() + " " + next.getStringExtra("url");
        System.out.println("Splash opened " + opened);
        assertEquals(".MainActivity mainPage", opened);
        assertTrue(splash.isFinishing());
        // Relaunched with FLAG_ACTIVITY_BROUGHT_TO_FRONT, the splash starts nothing and just
        // finishes.
        splash = start(SplashActivity.class, new Intent().addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
        assertTrue(splash.isFinishing() && shadowOf(splash).getNextStartedActivity() == null);
    }

    @Test
    public void containerIsCurrentPushesRoutesForwardsResultsAndPops() {
        BaseFlutterActivity first = start(BaseFlutterActivity.class, null);
        Activity second = start(TransparencyPageActivity.class, null);
        MethodCallHandlerMgr mgr = MethodCallHandlerMgr.getInstance();
        // The container resumed last is the manager's current activity, until first is resumed
        // again.
        assertSame(second, mgr.getFlutterActivity());
        assertEquals(0, shadowOf(second.getWindow()).getBackgroundDrawable().getAlpha());
        first.onResume();
        assertSame(first, mgr.getFlutterActivity());
        // A non-opaque route with newTask opens the transparent container with NEW_TASK and
        // NO_HISTORY.
        FlutterBoost.instance().open(new FlutterBoostRouteOptions.Builder().pageName("p").arguments(Map.of("newTask", 1)).opaque(false).build());
        Intent intent = shadowOf(first).getNextStartedActivity();
        assertEquals(".TransparencyPageActivity p {newTask=1} " + (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY),
                intent.getComponent().getShortClassName() + " " + intent.getStringExtra("url") + " " + intent.getSerializableExtra("url_param") + " " + intent.getFlags());
        int[] got = {0};
        // Registered after binding, it still gets results, as forwarding walks the handler map per
        // call.
        mgr.registerCallHandler("CID_Test", new BaseMethodCallHandler(mgr) {
            @Override public void onActivityResult(int requestCode, int resultCode, Intent data) { got[0] = requestCode; }
        });
        first.onActivityResult(7, 0, null);
        assertEquals(7, got[0]);
        first.onBackPressed();
        assertTrue(first.isFinishing());
    }

    @Test
    public void permissionsRunTheCallbackOrAskAgain() {
        MainActivity main = start(MainActivity.class, null);
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        for (int i = 0; i < 2; i++) { // asks again after each denial
            answer(main, asked, PERMISSION_DENIED, PERMISSION_DENIED);
            assertEquals("拒绝此权限，该功能将无法正常使用.", ShadowToast.getTextOfLatestToast());
        }
        answer(main, asked, PERMISSION_GRANTED, PERMISSION_GRANTED);
        // An empty result array, as from a cancelled dialog, counts as denied and gives the
        // 'enable it in settings' toast.
        answer(main, asked);
        assertEquals("没有权限无法操作，请在设置中开启", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        assertTrue(main.runWithPermission(asked, () -> { }, null));
    }

    @Test
    public void paymentsAnswerUnpaidWithoutTheApps() throws Exception {
        // Resumes a Flutter container so the manager has a current activity for the purchase
        // calls.
        start(BaseFlutterActivity.class, null);
        Object wx = send("CID_Purchase", "startPayByWx", Map.of("payInfo", "{}", "wxAppId", "wx1"));
        // With no WeChat app installed, the handler answers at once with code -1 and stores
        // wxAppId in APP_ID.
        assertEquals(Map.of("code", -1, "message", "未安装微信，无法支付", "data", ""), wx);
        assertEquals("wx1", WxPayHelper.APP_ID);
        Map<String, Object> ali = new HashMap<>(Map.of("payInfo", "", "aliAppId", "", "sandBox", true));
        // The Alipay answer, status 4000 with its memo, becomes code -1; sandBox switches the
        // Alipay environment both ways.
        assertEquals(Map.of("code", -1, "message", "未安装支付宝，无法支付", "data", ""), send("CID_Purchase", "startPayByAliPay", ali));
        assertTrue(EnvUtils.isSandBox());
        ali.put("sandBox", false);
        send("CID_Purchase", "startPayByAliPay", ali);
        assertFalse(EnvUtils.isSandBox());
    }
}
