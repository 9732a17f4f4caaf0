// Plain stand-in for the Baidu map SDK (com.baidu.mapapi): no map is rendered; it keeps what the app asks for.
package com.baidu.mapapi;

/** Coordinate system of the positions the app passes (Baidu longitude/latitude). */
public enum CoordType {
    BD09LL
}
