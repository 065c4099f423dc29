/*
 * Wraps android.util.Log; de logs at debug level, with tag "BaseLog" when none is given.
 */
package com.obrora.modbase;

import android.util.Log;

public class BaseLog {
    public static void e(String tag, String msg) { Log.e(tag, msg); }

    public static void de(String tag, String msg) { Log.d(tag, msg); }

    public static void de(String msg) { Log.d("BaseLog", msg); }
}
