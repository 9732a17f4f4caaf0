// Plain stand-in for the Baidu location SDK (com.baidu.location): a device whose position comes from a setting.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Each start() delivers one fix on the main thread to the registered listeners, as a device
 * would after a moment; stop() before that cancels it.
 *
 * The position is the setting hzjj.location (system property) or HZJJ_LOCATION (environment):
 * "latitude,longitude[,address]", read at every start(). Unset, it is a point in central Wuhan.
 */
public class LocationClient {
    static final String DEFAULT_LOCATION = "30.5928,114.3055,湖北省武汉市";

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            BDLocation location = currentLocation();
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        }
    };

    public LocationClient(Context context) {
    }

    /** The consent matters to a real positioning service only; the stand-in sends nothing anywhere. */
    public static void setAgreePrivacy(boolean agree) {
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        main.post(deliver);
    }

    public void stop() {
        main.removeCallbacks(deliver);
    }

    private static BDLocation currentLocation() {
        String setting = System.getProperty("hzjj.location");
        if (setting == null || setting.trim().isEmpty()) setting = System.getenv("HZJJ_LOCATION");
        if (setting == null || setting.trim().isEmpty()) setting = DEFAULT_LOCATION;
        String[] parts = setting.split(",", 3);
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        return new BDLocation(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()),
                parts.length > 2 ? parts[2].trim() : "", time);
    }
}
