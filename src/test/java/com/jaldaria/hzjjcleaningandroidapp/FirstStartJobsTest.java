/*
 * Drives the launcher screen through its first-start work against the backend, then checks what it
 * stores and which screen it sends to. The tests cover the agreement dialog and its flag, the
 * location prompt and permission request, the seven-day session stamp, the guide steps followed by
 * the training-status flag, and the upgrade notice. Each test opens HZMainActivity with
 * JobTest.open. Dialogs are found by their shown text with shownDialogWith, and started screens
 * are read with sent, which consumes the intent it returns.
 */
package com.jaldaria.hzjjcleaningandroidapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Process;
import android.view.View;

import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.HZMainActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.LoginActivity;
import com.jaldaria.hzjjcleaningandroidapp.yhutils.sp.SharePreferenceUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The launcher's first-start work: agreement, login check, guide with training status, upgrade notice. */
public class FirstStartJobsTest extends JobTest {

    /**
     * Only the latest dialog is checked, so a dialog that replaces the wanted one before its text
     * appears makes the wait time out after 20 s. The dialog returned is the one that matched.
     */
    private static Dialog shownDialogWith(String text) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text));
        return ShadowDialog.getLatestDialog();
    }

    // Job 1 (agree) and job 2 (no stored user -> login)
    @Test
    public void agreeingAsksForLocationAndThenSendsToLogin() {
        HZMainActivity main = open(HZMainActivity.class);
        Dialog agreement = shownDialogWith("同意");
        agreement.findViewById(R.id.user_agreement_right_view).performClick();
        // The default "0" passed here is what an unset flag reads as, so this fails if agreeing
        // wrote nothing.
        assertEquals("1", SharePreferenceUtil.getString(app, "SP_UserAgreement", "0"));

        Dialog prompt = shownDialogWith("提示");
        assertTrue(texts(prompt.getWindow().getDecorView()).contains(
                "要允许“" + app.getString(R.string.app_name) + "“获取此设备的位置信息吗？以便使用抢单功能和上门打卡功能。"));
        prompt.findViewById(R.id.my_alert_sure).performClick();
        // Robolectric records the permission request made after the prompt is confirmed, but it
        // gives no answer on its own.
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, asked[0]);

        // Android answers the request; the app then runs its login check.
        shadowOf(app).grantPermissions(asked);
        // The answer is delivered by hand, one grant per entry of a two-entry results array. The
        // permissions were first granted to the application, so later checks see them allowed.
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(LoginActivity.class.getName(), sent(main).getComponent().getClassName());
    }

    // Job 1 (agree) and job 2, with location already allowed: straight to login
    @Test
    public void agreeingWithLocationAllowedSendsToLogin() {
        // Granting before the screen opens means no location prompt is shown, so the agreement tap
        // leads straight to the login check.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        HZMainActivity main = open(HZMainActivity.class);
        shownDialogWith("同意").findViewById(R.id.user_agreement_right_view).performClick();
        assertEquals(LoginActivity.class.getName(), sent(main).getComponent().getClassName());
    }

    // Job 1: declining ends the app, and the next start asks again
    @Test
    public void decliningEndsTheAppAndAsksAgainNextStart() {
        open(HZMainActivity.class);
        shownDialogWith("不同意").findViewById(R.id.user_agreement_left_view).performClick();
        // ShadowProcess records the kill instead of ending the test JVM.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertEquals("0", SharePreferenceUtil.getString(app, "SP_UserAgreement", "0"));

        // Clears the recorded latest dialog, so the next wait can only match a dialog shown by the
        // second start.
        ShadowDialog.reset();
        HZMainActivity next = open(HZMainActivity.class);
        assertNotNull(shownDialogWith("同意"));
        // No screen is started while the agreement is still unanswered.
        assertNull(shadowOf(next).getNextStartedActivity());
    }

    // Job 2: the session lasts 7 days from the last start; at 7 days it ends
    @Test
    public void sessionEndsSevenDaysAfterTheLastStart() {
        signIn(WORKER_PHONE);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // 7 × 24 × 3600 × 1000 = 604,800,000 ms.
        long sevenDays = 7L * 24 * 3600 * 1000;

        // A stamp one minute short of seven days (604,740,000 ms old) must keep the stored user
        // and be rewritten with the current time.
        SharePreferenceUtil.setValue(app, "SP_LongTimeNoLogin", format.format(new Date(new Date().getTime() - sevenDays + 60_000)));
        HZMainActivity kept = open(HZMainActivity.class);
        assertNull(shadowOf(kept).getNextStartedActivity());
        assertNotNull(SharePreferenceUtil.getBean(app, "SP_UserInfo"));
        String restamped = SharePreferenceUtil.getString(app, "SP_LongTimeNoLogin", "");
        // The format keeps whole seconds, so the parsed restamp is never later than the moment it
        // was written, and the gap to now stays under a minute.
        assertTrue(restamped, new Date().getTime() - parse(format, restamped) < 60_000);

        // A stamp exactly seven days old, a few milliseconds older by the time the screen reads
        // it, ends the session. The stored user is removed and the screen sends to login.
        SharePreferenceUtil.setValue(app, "SP_LongTimeNoLogin", format.format(new Date(new Date().getTime() - sevenDays)));
        HZMainActivity expired = open(HZMainActivity.class);
        assertEquals(LoginActivity.class.getName(), sent(expired).getComponent().getClassName());
        assertNull(SharePreferenceUtil.getBean(app, "SP_UserInfo"));
    }

    /**
     * Turns a ParseException into an AssertionError, so callers need no throws clause and an
     * unreadable stamp fails the test.
     */
    private static long parse(SimpleDateFormat format, String text) {
        try {
            return format.parse(text).getTime();
        } catch (java.text.ParseException e) {
            throw new AssertionError(e);
        }
    }

    // Job 5: guide on the first start after login, then training status and the location prompt
    @Test
    public void guideThenTrainingStatusAndLocationPrompt() {
        signIn(WORKER_PHONE);
        // signIn set the guide flag to "1"; setting it back to "0" makes this start show the
        // guide.
        SharePreferenceUtil.setValue(app, "SP_GuidanceSteps", "0");
        open(HZMainActivity.class);
        // The guide is taken as the latest dialog straight after opening, before any answer is
        // waited for.
        Dialog guide = ShadowDialog.getLatestDialog();
        View step1 = guide.findViewById(R.id.sy_gs_one_cl);
        assertEquals(View.VISIBLE, step1.getVisibility());
        step1.performClick();
        guide.findViewById(R.id.sy_gs_two_cl).performClick();
        assertEquals(View.VISIBLE, guide.findViewById(R.id.sy_gs_three_cl).getVisibility());
        // Passes 600 ms of looper time, in six 100 ms steps, before the last step is tapped.
        settle(600);
        guide.findViewById(R.id.sy_gs_three_cl).performClick();

        assertEquals("1", SharePreferenceUtil.getString(app, "SP_GuidanceSteps", "0"));
        assertNotNull(shownDialogWith("提示"));
        // Waits until the training-status answer for the seeded, trained worker is stored as "1".
        waitFor(() -> "1".equals(SharePreferenceUtil.getString(app, "SP_WorkerStatus", "0")));
    }

    // Job 6: an older installed version gets the upgrade notice, which opens the download page
    @Test
    public void olderInstalledVersionGetsTheUpgradeNotice() {
        pastFirstStart();
        // The device has the previous build installed; the server announces the current one.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.0";
        HZMainActivity main = open(HZMainActivity.class);
        // Drops the intent this start sent on its own, so that sent(main) below returns the one
        // from the notice's button.
        shadowOf(main).getNextStartedActivity();
        Dialog notice = shownDialogWith("发现新版本");
        assertTrue(texts(notice.getWindow().getDecorView()).contains("解决部分已知问题，优化多项细节，体验更流畅。"));
        notice.findViewById(R.id.my_alert_sure).performClick();
        Intent download = sent(main);
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://download.example/app", download.getDataString());
    }
}
