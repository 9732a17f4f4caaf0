/*
 * Drives the worker app's Me tab under Robolectric and checks each action twice: on screen, and in
 * the rows the backend holds (workers, addresses). Each test enters through meTab or the settings
 * and addresses helpers, follows the activity each tap starts, and taps by view id or visible
 * text. Screens fill in only after the backend answers, so every assertion on loaded data is
 * preceded by waitFor or waitForToast. Log-out and account cancellation both clear the SP_UserInfo
 * preference. settle lets delayed closes and popups run before isFinishing or popup state is
 * checked.
 */
package com.jaldaria.hzjjcleaningandroidapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.FragmentHome;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.FragmentMe;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.XYYSActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.DepositAgreementActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.LoginActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.MyPointsActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.order.OrderDetailsActivity;
import com.jaldaria.hzjjcleaningandroidapp.yhutils.sp.SharePreferenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;

/** Points, QR code, addresses, agreements, settings and the account itself, from the Me tab (jobs 33, 34, 37–41). */
public class AccountJobsTest extends MeTabJobTest {

    /**
     * Returns the first workers row whose phone matches, or null when none does. Account
     * cancellation relies on the null to prove the row was deleted.
     */
    private Map<String, String> worker(String phone) {
        return backend.rows("workers").stream().filter(w -> phone.equals(w.get("phone"))).findFirst().orElse(null);
    }

    /**
     * Opens the Me tab as the seeded worker and follows the gear icon into the settings screen.
     */
    private Activity settings() throws Exception {
        meTab(WORKER_PHONE);
        click(main.findViewById(R.id.wd_setting_imageview));
        return follow(main);
    }

    /**
     * Waits for one seeded address line to show, so callers only get the list once the backend's
     * answer has filled it.
     */
    private Activity addresses() throws Exception {
        meTab(WORKER_PHONE);
        click(main.findViewById(R.id.wd_address_cl));
        Activity list = follow(main);
        waitFor(() -> texts(list).contains("武汉市江汉区唐家墩路32号3栋501"));
        return list;
    }

    /** The add-address form, typed in, with the district picked in the city picker. */
    private Activity filledForm(Activity list, String name, String phone, String address) throws Exception {
        // The 新增地址 entry is matched by text, so this only works on a list screen that shows it.
        tap(list.getWindow().getDecorView(), "新增地址");
        Activity form = follow(list);
        ((EditText) form.findViewById(R.id.wd_me_add_shipping_name_et)).setText(name);
        ((EditText) form.findViewById(R.id.wd_me_add_shipping_phone_et)).setText(phone);
        ((EditText) form.findViewById(R.id.wd_me_add_shipping_address_et)).setText(address);
        // The region field is not typed in: it opens a picker dialog, and 江岸区 then 确定 set it to
        // 湖北省武汉市江岸区, which addressesListedAndNewOneSaved checks.
        click(form.findViewById(R.id.wd_me_add_shipping_region_content_tv));
        tap(dialog(), "江岸区");
        tap(dialog(), "确定");
        return form;
    }

    // Job 33 (its sign-in is job 23)
    @Test
    public void pointsTasksSignInAndGoToOrder() throws Exception {
        meTab(WORKER_PHONE);
        click(main.findViewById(R.id.wd_points_cl));
        Activity points = follow(main);
        // Waiting for the balance of 128 ensures the task counters asserted next have also been
        // loaded.
        waitFor(() -> "128".equals(text(points, R.id.wd_my_points_number_tv)));
        assertEquals("已完成(12)", text(points, R.id.wd_my_points_jfrw_ii_right_tv));
        assertEquals("已完成(3)", text(points, R.id.wd_my_points_jfrw_iii_right_tv));
        assertEquals("已获得(5)", text(points, R.id.wd_my_points_jfrw_iiii_right_tv));

        View signIn = points.findViewById(R.id.wd_my_points_jfrw_i_right_tv);
        assertEquals("立即签到", text(points, R.id.wd_my_points_jfrw_i_right_tv));
        // Signing in adds one point, 128 to 129, both on screen and in the worker's score column,
        // and disables the button so it cannot be tapped twice.
        click(signIn);
        waitFor(() -> "已签到".equals(text(points, R.id.wd_my_points_jfrw_i_right_tv)));
        assertEquals("129", text(points, R.id.wd_my_points_number_tv));
        assertFalse(signIn.isEnabled());
        assertEquals("129", worker(WORKER_PHONE).get("score"));

        // 到家打卡 opens the order waiting for its check-in
        click(points.findViewById(R.id.wd_my_points_jfrw_ii_right_tv));
        // The order lookup behind 到家打卡 is asynchronous, so the test polls until an activity has
        // been started rather than following at once.
        waitFor(() -> shadowOf(points).peekNextStartedActivity() != null);
        Activity order = follow(points);
        assertTrue(order instanceof OrderDetailsActivity);
        // Order detail number 10 is the seeded order that is waiting for check-in.
        waitFor(() -> "10".equals(text(order, R.id.dd_details_information_numbertextview)));
    }

    // Job 33: a point task with no order to go to sends the worker back to the Home tab
    @Test
    public void pointTaskWithoutOrderReturnsToHomeTab() throws Exception {
        // Worker 13871000003 has no order, so this task has nothing to open.
        meTab("13871000003");
        click(main.findViewById(R.id.wd_points_cl));
        // The start request is captured and the activity is opened by hand, so its result can
        // later be delivered back to main through receiveResult with that same request.
        Intent request = sent(main);
        Activity points = open(MyPointsActivity.class, request);
        click(points.findViewById(R.id.wd_my_points_jfrw_iii_right_tv));
        waitForToast("还没有接单哦，去接单吧～");
        // The page closes itself after the toast, so 2100 ms must pass before isFinishing holds.
        settle(2100);
        assertTrue(points.isFinishing());
        ShadowActivity result = shadowOf(points);
        // 1212 is the result code the main activity reacts to by hiding the Me fragment and
        // showing Home.
        assertEquals(1212, result.getResultCode());
        shadowOf(main).receiveResult(request, result.getResultCode(), result.getResultIntent());
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof FragmentMe && f.isHidden()));
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FragmentHome && !f.isHidden()));
    }

    // Job 33: point records by month and by 获取/使用
    @Test
    public void pointRecordsByMonthAndType() throws Exception {
        meTab(WORKER_PHONE);
        click(main.findViewById(R.id.wd_points_cl));
        Activity points = follow(main);
        click(points.findViewById(R.id.wd_my_points_available_points_cl));
        Activity details = followLoaded(points, R.id.wd_points_details_xrv);
        assertEquals("128", text(details, R.id.wd_points_details_available_points_tv));
        click(details.findViewById(R.id.wd_points_details_date_tv));
        // pickMonth picks the month of a date 20 days back; reloaded waits for the list to load
        // again after the pick, so the spending row from that month can be asserted.
        reloaded(details, R.id.wd_points_details_xrv, () -> pickMonth(LocalDate.now().minusDays(20)));
        waitFor(() -> texts(details).containsAll(List.of("商城购物积分抵扣", "-20")));
        click(details.findViewById(R.id.wd_points_details_all_order_tv));
        // Filtering to 获取 must both show the +50 earning and drop the 商城购物积分抵扣 spending row.
        reloaded(details, R.id.wd_points_details_xrv, () -> pickType("获取"));
        waitFor(() -> texts(details).contains("+50") && !texts(details).contains("商城购物积分抵扣"));
    }

    // Job 34
    @Test
    public void qrCodeCarriesMyPhoneForReferral() throws Exception {
        meTab(WORKER_PHONE);
        click(main.findViewById(R.id.wd_ewm_code_cl));
        Activity qr = follow(main);
        assertEquals("王秀英", text(qr, R.id.wd_my_qrcode_name_tv));
        assertEquals("推荐人手机号：13871000001", text(qr, R.id.wd_my_qrcode_phone_tv));
        // The QR image is decoded, not just checked for presence: its pixels go through ZXing's
        // binarizer and reader, and the text must be the worker's own phone number.
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.wd_my_qrcode_iv)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)));
        assertEquals("13871000001", new QRCodeReader().decode(image).getText());
    }

    // Job 37: the list, and a new address saved
    @Test
    public void addressesListedAndNewOneSaved() throws Exception {
        Activity list = addresses();
        // The name and masked phone line, and the second seeded address, prove the list shows both
        // rows.
        assertTrue(texts(list).containsAll(List.of("王秀英  138****0001", "武汉市洪山区珞狮路122号家政服务站")));
        Activity form = filledForm(list, "李小红", "13912345678", "中北路1号");
        assertEquals("湖北省武汉市江岸区", text(form, R.id.wd_me_add_shipping_region_content_tv));
        click(form.findViewById(R.id.wd_me_add_shipping_save_tv));
        waitForToast("保存成功");
        // Two addresses are seeded, so the new one is the third row; it is stored with uid 1001
        // and the picked district alone as region.
        Map<String, String> saved = backend.rows("addresses").get(2);
        assertEquals(List.of("1001", "李小红", "13912345678", "江岸区", "中北路1号"),
                List.of(saved.get("uid"), saved.get("userName"), saved.get("mobile"), saved.get("region"), saved.get("address")));
        settle(2100);
        assertTrue(form.isFinishing());
    }

    // Job 37: an address edited, then one deleted
    @Test
    public void addressEditedAndDeleted() throws Exception {
        Activity list = addresses();
        // The edit icon opens the form prefilled from the first address; region and street are
        // split into separate fields.
        click(list.findViewById(R.id.wd_my_address_right_iv));
        Activity form = follow(list);
        assertTrue(texts(form).contains("修改收货地址"));
        assertEquals("湖北省武汉市江汉区", text(form, R.id.wd_me_add_shipping_region_content_tv));
        EditText address = form.findViewById(R.id.wd_me_add_shipping_address_et);
        assertEquals("唐家墩路32号3栋501", address.getText().toString());
        // Without this wait, the save below could go out before the stored details have arrived.
        answered(); // the address's stored details come in; saving waits for them
        address.setText("唐家墩路32号3栋502");
        click(form.findViewById(R.id.wd_me_add_shipping_save_tv));
        waitForToast("修改成功");
        Map<String, String> edited = backend.rows("addresses").get(0);
        assertEquals("唐家墩路32号3栋502", edited.get("address"));
        // The region stays 江汉区 because only the street field was changed.
        assertEquals("江汉区", edited.get("region"));

        // Deletion goes through a confirm dialog. Removing address 1 leaves only the row with id
        // 2, and the list drops that line.
        click(list.findViewById(R.id.wd_my_address_del_tv));
        assertTrue(texts(dialog()).contains("确认删除您的收货信息？"));
        tap(dialog(), "删除");
        waitFor(() -> backend.rows("addresses").size() == 1);
        assertEquals("2", backend.rows("addresses").get(0).get("id"));
        waitFor(() -> !texts(list).contains("武汉市江汉区唐家墩路32号3栋501"));
        assertTrue(texts(list).contains("武汉市洪山区珞狮路122号家政服务站"));
    }

    // Job 37: the form's checks: a malformed name or phone and an empty field send nothing
    @Test
    public void addressFormRefusesMalformedNameAndPhone() throws Exception {
        Activity list = addresses();
        // A name containing a digit is refused before anything is sent.
        Activity form = filledForm(list, "李小红2", "13912345678", "中北路1号");
        View save = form.findViewById(R.id.wd_me_add_shipping_save_tv);
        click(save);
        waitForToast("姓名输入不符合规范");
        ((EditText) form.findViewById(R.id.wd_me_add_shipping_name_et)).setText("李小红");
        ((EditText) form.findViewById(R.id.wd_me_add_shipping_phone_et)).setText("12912345678");
        click(save);
        waitForToast("手机号输入不符合规范");
        ((EditText) form.findViewById(R.id.wd_me_add_shipping_address_et)).setText("");
        assertFalse(save.isEnabled());
        settle(500);
        // Still the two seeded rows: none of the refused saves reached the backend.
        assertEquals(2, backend.rows("addresses").size());
    }

    // Job 38
    @Test
    public void insuranceRulesAndAgreementsOpen() throws Exception {
        meTab(WORKER_PHONE);
        click(main.findViewById(R.id.wd_insurance_rules_cl));
        Activity rules = follow(main);
        // The rules popup is shown after a delay, so settle must run before getLatestPopupWindow
        // returns it.
        settle(400);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertNotNull(popup);
        assertTrue(texts(popup.getContentView()).contains("保险细则"));
        WebView page = popup.getContentView().findViewById(R.id.pop_webview);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/img/app/baoxianxize.html"));
        // The popup's back button also finishes the activity behind it.
        click(popup.getContentView().findViewById(R.id.pop_webview_back));
        assertTrue(rules.isFinishing());

        click(main.findViewById(R.id.wd_user_agreement_cl));
        Activity agreements = follow(main);
        tap(agreements.getWindow().getDecorView(), "接单人员服务协议");
        // Both agreements go to the same activity; the XYYS extra chooses which text it shows, 0
        // for the service agreement and 1 for privacy.
        Intent terms = sent(agreements);
        assertEquals("0", terms.getStringExtra("XYYS"));
        // left before its popup comes (300 ms): no popup over the closed page
        Robolectric.buildActivity(XYYSActivity.class, terms).setup().pause().stop().destroy();
        settle(400);
        assertFalse(shadowOf(app).getLatestPopupWindow().isShowing());
        tap(agreements.getWindow().getDecorView(), "隐私协议");
        assertEquals("1", sent(agreements).getStringExtra("XYYS"));
        tap(agreements.getWindow().getDecorView(), "员工押金协议");
        Activity deposit = follow(agreements);
        assertTrue(deposit instanceof DepositAgreementActivity);
        assertTrue(texts(deposit).containsAll(List.of("押金协议", deposit.getString(R.string.deposit_agreement_text))));
    }

    // Job 39
    @Test
    public void settingsNotificationsCacheRateAndAbout() throws Exception {
        Activity settings = settings();
        click(settings.findViewById(R.id.wd_setting_enable_notifications_rl));
        Intent notifications = sent(settings);
        // The notifications row opens the system notification settings for this package through
        // the app_package extra.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, notifications.getAction());
        assertEquals(app.getPackageName(), notifications.getStringExtra("app_package"));

        // A file is planted under the cache directory so the clear action can be shown to delete
        // nested content.
        File cached = new File(app.getCacheDir(), "img/cached.bin");
        cached.getParentFile().mkdirs();
        assertTrue(cached.createNewFile());
        click(settings.findViewById(R.id.wd_setting_clear_cache_rl));
        waitForToast("清除成功！");
        assertFalse(cached.exists());

        click(settings.findViewById(R.id.wd_setting_evaluate_app_rl));
        // The first tap opens the market page for this package.
        assertEquals("market://details?id=" + app.getPackageName(), sent(settings).getDataString());
        // With checkActivities on, Robolectric throws when no activity resolves an intent, so the
        // second tap exercises the app's fallback toast.
        shadowOf(app).checkActivities(true);
        click(settings.findViewById(R.id.wd_setting_evaluate_app_rl));
        waitForToast("App还没上架到应用商店");

        click(settings.findViewById(R.id.wd_setting_about_us_rl));
        Activity about = follow(settings);
        // The about page shows V followed by the build's version name.
        assertEquals("V" + BuildConfig.VERSION_NAME, text(about, R.id.wd_about_us_version_text_view));
    }

    // Job 40
    @Test
    public void cancelAccountDeletesItAndClearsSession() throws Exception {
        Activity settings = settings();
        click(settings.findViewById(R.id.wd_setting_account_cancellation_rl));
        List<String> shown = texts(dialog());
        assertTrue(shown.containsAll(List.of("温馨提示", "注销账号会把账号以及账号所有内容删除，不可撤销，请谨慎操作！")));
        // Cancel must leave the worker row in place.
        tap(dialog(), "取消");
        settle(500);
        assertNotNull(worker(WORKER_PHONE));

        click(settings.findViewById(R.id.wd_setting_account_cancellation_rl));
        tap(dialog(), "确定");
        waitForToast("注销成功!");
        // Confirming deletes the worker row and clears the stored session, then after 2100 ms
        // closes settings and opens login.
        assertNull(worker(WORKER_PHONE));
        assertNull(SharePreferenceUtil.getBean(app, "SP_UserInfo"));
        settle(2100);
        assertTrue(settings.isFinishing());
        assertEquals(LoginActivity.class.getName(), sent(settings).getComponent().getClassName());
    }

    // Job 41
    @Test
    public void logOutClearsSessionAndOpensLogin() throws Exception {
        Activity settings = settings();
        click(settings.findViewById(R.id.wd_setting_exit_the_current_account_tv));
        waitForToast("退出成功!");
        assertNull(SharePreferenceUtil.getBean(app, "SP_UserInfo"));
        // back on the 我的 tab before the login page opens: 签到 there signs no one in
        click(main.findViewById(R.id.wd_point_check_in_cl));
        assertEquals("签到领积分", text(main, R.id.wd_point_check_in_tv));
        settle(2100);
        assertTrue(settings.isFinishing());
        assertEquals(LoginActivity.class.getName(), sent(settings).getComponent().getClassName());
        // Unlike cancellation, log-out keeps the worker row.
        assertNotNull(worker(WORKER_PHONE));
    }
}
