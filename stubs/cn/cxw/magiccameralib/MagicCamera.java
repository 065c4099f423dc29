// Stand-in for the MagicCamera library (a device's camera).
package cn.cxw.magiccameralib;

import android.content.Context;

public class MagicCamera {
    private static final MagicCamera inst = new MagicCamera();
    private Context context;

    public static MagicCamera getInst() { return inst; }

    public void setContext(Context context) { this.context = context; }
}
