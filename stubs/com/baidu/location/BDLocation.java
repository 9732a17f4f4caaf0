// Plain stand-in for the Baidu location SDK (com.baidu.location): a device whose position comes from a setting.
package com.baidu.location;

import java.util.ArrayList;
import java.util.List;

/** One position fix. Fields the setting doesn't give stay empty (null, 0). */
public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private final double latitude;
    private final double longitude;
    private final String address;
    private final String time;

    BDLocation(double latitude, double longitude, String address, String time) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.time = time;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** A satellite fix, as a device outdoors reports it. */
    public int getLocType() {
        return TypeGpsLocation;
    }

    public String getTime() {
        return time;
    }

    /** Accuracy radius in metres. */
    public float getRadius() {
        return 10f;
    }

    public String getAddrStr() {
        return address;
    }

    /** The setting gives one address line; it also serves as the street. */
    public String getStreet() {
        return address;
    }

    public String getLocationDescribe() {
        return address.isEmpty() ? "" : "在" + address + "附近";
    }

    public List<Poi> getPoiList() {
        List<Poi> pois = new ArrayList<>();
        if (!address.isEmpty()) pois.add(new Poi(address));
        return pois;
    }

    public String getCountry() {
        return null;
    }

    public String getCountryCode() {
        return null;
    }

    public String getCity() {
        return null;
    }

    public String getCityCode() {
        return null;
    }

    public String getDistrict() {
        return null;
    }

    public String getOperators() {
        return null;
    }

    public float getDirection() {
        return 0f;
    }

    public float getSpeed() {
        return 0f;
    }

    public int getSatelliteNumber() {
        return 0;
    }

    public double getAltitude() {
        return 0;
    }
}
