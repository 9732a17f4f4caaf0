// Plain stand-in for the Baidu map SDK (com.baidu.mapapi): no map is rendered; it keeps what the app asks for.
package com.baidu.mapapi.map;

/** Description of an overlay; BaiduMap.addOverlay turns it into the overlay. */
public abstract class OverlayOptions {
    abstract Overlay create();
}
