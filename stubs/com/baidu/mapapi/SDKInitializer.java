// Plain stand-in for the Baidu map SDK (com.baidu.mapapi): no map is rendered; it keeps what the app asks for.
package com.baidu.mapapi;

import android.content.Context;

/** There is no map engine to start, no consent to hand over and no projection to switch. */
public class SDKInitializer {

    private SDKInitializer() {
    }

    public static void setAgreePrivacy(Context context, boolean agree) {
    }

    public static void initialize(Context context) {
    }

    public static void setCoordType(CoordType type) {
    }
}
