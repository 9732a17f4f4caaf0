/*
 * Asks Android for a fixed set of runtime permissions per feature through ActivityCompat, all
 * under one request code, and leaves every decision to the calling Activity's result callback.
 */
package com.jaldaria.hzjjcleaningandroidapp.helper;

import android.Manifest;
import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Runtime permission requests. Every request goes out with RequestCode, even when all is granted
 * already: the callers continue in onRequestPermissionsResult (open the camera, run the login
 * check), which Android then calls at once with the granted results.
 */
public class PermissionUtil {

    /**
     * One code serves all three sets, so the code alone does not tell which set was asked for; the
     * permissions array in the result does.
     */
    public static final int RequestCode = 100;

    /**
     * Location, for grabbing orders nearby and checking in at the customer's door.
     */
    public void checkPermissionsHome(Activity activity) {
        // Both precisions are asked for together; the result lists each one with its own grant.
        request(activity, new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION});
    }

    /**
     * Camera plus storage, for taking a photo or picking one from the album. The callers go on only
     * once READ_EXTERNAL_STORAGE is granted (the manifest targets SDK 32, where Android 13 still
     * grants it). All-files access (Android 11 and later) is asked for by the callers through Settings.
     */
    public void checkPermissionsCamera(Activity activity) {
        request(activity, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    /**
     * Placing a call straight from the app (Intent.ACTION_CALL).
     */
    public void checkPermissionsCallPhone(Activity activity) {
        request(activity, new String[]{Manifest.permission.CALL_PHONE});
    }

    private void request(Activity activity, String[] permissions) {
        // Returns at once; the answer arrives later in the Activity's onRequestPermissionsResult.
        ActivityCompat.requestPermissions(activity, permissions, RequestCode);
    }
}
