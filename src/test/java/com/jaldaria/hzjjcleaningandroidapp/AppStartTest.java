/*
 * Reads the package as Robolectric builds it from the merged manifest. The launch intent must name
 * HZMainActivity under the application id, and the manifest's versionName must equal
 * BuildConfig.VERSION_NAME. This keeps the manifest and the build config from stating different
 * versions.
 */
package com.jaldaria.hzjjcleaningandroidapp;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest that Android starts the app from: its launcher and the version BuildConfig states. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherIsTheMainTabHostAndVersionMatchesBuildConfig() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        assertEquals(BuildConfig.APPLICATION_ID + ".hzjj.controller.HZMainActivity", launch.getComponent().getClassName());
        PackageInfo info = context.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
        assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    }
}
