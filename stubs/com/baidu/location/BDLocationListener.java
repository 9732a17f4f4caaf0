// Plain stand-in for the Baidu location SDK (com.baidu.location): a device whose position comes from a setting.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
