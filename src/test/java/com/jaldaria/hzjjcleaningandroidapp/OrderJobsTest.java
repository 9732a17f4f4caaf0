/*
 * Tests for the 订单 tab. Each test signs the seeded worker in through orderTab and drives the cards
 * of the visible OrderPageFragment by their text, then checks both the screen and the rows the
 * test backend stored. page and orders find the fragments in the activity's fragment managers.
 * checkIn walks a card's first button through the dress-code popup into the check-in screen. The
 * very tall screen qualifier gives the list room for many rows at once.
 */
package com.jaldaria.hzjjcleaningandroidapp;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CALL_PHONE;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Circle;
import com.baidu.mapapi.map.MapView;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.OrderFragmentBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.FragmentOrder;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.HZMainActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.OrderPageFragment;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.order.CheckInAtHomeActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.order.OrderDetailsActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.order.PostCommentsActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

/** Jobs 15-20 of the 订单 tab: the worker's service orders and what each card leads to. */
@Config(qualifiers = "w360dp-h3000dp")
public class OrderJobsTest extends WorkerSteps {

    /**
     * Runs after every test, whether it passed or failed. The location property is process-wide,
     * so without clearing it the next test would start with the position set here.
     */
    @After
    public void forgetDevicePosition() {
        System.clearProperty("hzjj.location");
    }

    /** Signs the seeded worker in and opens the 订单 tab with the first page's orders shown. */
    private HZMainActivity orderTab() {
        HZMainActivity main = mainTab(WORKER_PHONE, "订单");
        // The first page loads in the background, so the cards are waited for before any test taps
        // them.
        waitFor(() -> page(main).myAdapterRecycler.getItemCount() > 0);
        answered();
        return main;
    }

    /** The order page the user sees now. */
    private static OrderPageFragment page(HZMainActivity main) {
        // Several order pages can be attached under FragmentOrder. The user-visible hint picks the
        // page of the selected tab, and get throws if none is visible.
        return (OrderPageFragment) orders(main).getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderPageFragment && f.getUserVisibleHint()).findFirst().get();
    }

    private static FragmentOrder orders(HZMainActivity main) {
        return (FragmentOrder) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FragmentOrder).findFirst().get();
    }

    /** From the card's 上门打卡 through the dress-code popup to the check-in screen. */
    private CheckInAtHomeActivity checkIn(HZMainActivity main, String card) throws Exception {
        // On an accepted order's card, the first button is 上门打卡.
        click(inRow(main, card, R.id.dd_right_one_textview));
        // The dress-code notice is a PopupWindow, not a dialog, so it is taken from the shadow
        // application's latest popup. Its two taps step from the notice to the start button.
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        assertTrue(texts(popup).get(0).startsWith("1.请穿好工装，确保logo能完整可见"));
        tap(popup, "下一步");
        tap(popup, "开始打卡");
        return (CheckInAtHomeActivity) follow(main);
    }

    // job 15: all orders with their status and buttons, one status tab, and the month in the title drop-down
    @Test
    public void browsesMyServiceOrders() {
        HZMainActivity main = orderTab();
        // The title count covers all of this worker's orders, whatever their status; the seeded
        // data gives 8.
        waitFor(() -> texts(main).contains("我的订单(8)"));
        List<String> shown = texts(page(main).getView());
        assertTrue(shown.containsAll(List.of("保洁服务标准单·单次", "新", "江汉 · 赵**", "已接单", "上门打卡", "取消订单",
                "服务收入：120.00", "保洁服务套餐·季卡", "服务中", "待评价", "立即评价", "72平米", "已取消", "服务收入：1998.00")));

        answered();
        tap(main, "待评价");
        waitFor(() -> texts(main).contains("我的订单(2)"));
        waitFor(() -> page(main).myAdapterRecycler.getItemCount() == 2);
        shown = texts(page(main).getView());
        assertTrue(shown.containsAll(List.of("江汉 · 马**", "洪山 · 黄**", "立即评价")));
        assertFalse(shown.contains("上门打卡"));

        tap(main, "     ");
        FragmentOrder orders = orders(main);
        click(orders.titlePopWin.titleText);
        click(orders.orderPopWin.benyueText);
        // The first seven characters of the ISO date are the year and month, which is the prefix
        // that serverTime is matched on.
        String month = LocalDate.now().toString().substring(0, 7);
        // The expected count is computed from the backend rows at run time, because how many
        // orders fall in the current month depends on the day the test runs.
        long inMonth = backend.rows("orders").stream()
                .filter(o -> "1001".equals(o.get("workerId")) && o.get("serverTime").startsWith(month)).count();
        waitFor(() -> texts(main).contains("我的订单(" + inMonth + ")"));
        // After the 本月 choice, the drop-down's title shows the chosen range.
        assertEquals("本月", orders.titlePopWin.titleText.getText().toString());
    }

    // job 16: no number, then the call, which first needs the phone permission
    @Test
    public void callsTheCustomer() {
        HZMainActivity main = orderTab();
        // This card's customer has no contact number, so only a toast appears and no dialog opens.
        click(inRow(main, "江汉 · 马**", R.id.dd_lianxi_constraintlayout));
        waitForToast("暂未录入联系方式");

        View contact = inRow(main, "江汉 · 赵**", R.id.dd_lianxi_constraintlayout);
        click(contact);
        assertTrue(texts(dialog()).contains("确定要联系Ta吗？"));
        tap(dialog(), "确定");
        // Without CALL_PHONE, confirming only requests the permission, and no call intent is sent
        // yet.
        assertEquals(List.of(CALL_PHONE), askedFor(main));

        // Granting on the shadow application and tapping again makes the confirmation send
        // ACTION_CALL with the customer's number.
        shadowOf(app).grantPermissions(CALL_PHONE);
        click(contact);
        tap(dialog(), "确定");
        Intent call = sent(main);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13907110010", call.getDataString());
    }

    // job 17: the order goes back to the pool; the card stays (no reload), and cancelling it again is refused
    @Test
    public void cancelsAnAcceptedOrder() {
        HZMainActivity main = orderTab();
        View cancel = inRow(main, "江汉 · 赵**", R.id.dd_right_two_textview);
        click(cancel);
        assertTrue(texts(dialog()).contains("确定要取消此订单吗？"));
        tap(dialog(), "确定");
        waitForToast("取消成功");
        // Status 1 together with an empty workerId means the order went back to the pool.
        assertEquals("1", row("orders", "id", "10").get("status"));
        assertEquals("", row("orders", "id", "10").get("workerId"));

        // The same view is tapped again: the list was not reloaded, so the card is still there,
        // but the backend now refuses because the order is no longer accepted.
        click(cancel);
        tap(dialog(), "确定");
        waitForToast("该订单当前不能取消");
    }

    // job 18: the dress-code popup, then the check-in with a photo and the device's position; a second tap does nothing
    @Test
    public void checksInAtTheCustomersHome() throws Exception {
        // about 200 m from the order: the 50 m circle is drawn but does not gate the check-in
        System.setProperty("hzjj.location", "30.5952,114.2796,江汉区青年路");
        // Everything the check-in needs is granted up front, so no permission dialog gets between
        // the screen and the taps.
        shadowOf(app).grantPermissions(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION, READ_EXTERNAL_STORAGE, CAMERA);
        CheckInAtHomeActivity checkIn = checkIn(orderTab(), "江汉 · 赵**");
        waitFor(() -> text(checkIn, R.id.dd_check_in_at_home_my_address_tv).equals("在江汉区青年路附近"));
        BaiduMap map = ((MapView) checkIn.findViewById(R.id.dd_check_in_at_home_mapview)).getMap();
        // The circle is the third overlay. Its centre is the order's position, which is about 200
        // m from the device position set above.
        Circle circle = (Circle) map.getOverlays().get(2);
        assertEquals(50, circle.getRadius());
        assertEquals(30.5935, circle.getCenter().latitude, 1e-9);
        assertEquals(114.2788, circle.getCenter().longitude, 1e-9);

        ((EditText) checkIn.findViewById(R.id.dd_check_in_at_home_remarks_et)).setText("已到门口");
        click(checkIn.findViewById(R.id.dd_check_in_at_home_sign_in_tv));
        takePhoto(checkIn);
        // The photo and the check-in are sent in the background, so the row is waited for rather
        // than read at once.
        waitFor(() -> !backend.rows("checkins").isEmpty());
        Map<String, String> row = backend.rows("checkins").get(0);
        assertEquals("10", row.get("orderId"));
        // The stored position is the device's, taken from the property, not the order's.
        assertEquals("30.5952", row.get("lat"));
        assertEquals("114.2796", row.get("lng"));
        assertEquals("已到门口", row.get("remark"));
        assertTrue(row.get("signPic").startsWith(backend.baseUrl() + "/files/up-"));
        // A successful check-in moves the order to status 3.
        assertEquals("3", row("orders", "id", "10").get("status"));
        waitFor(() -> texts(shadowOf(app).getLatestPopupWindow().getContentView()).contains("打卡成功！"));

        // The details screen is started only after a pause, so the clock is run 2.1 s before the
        // started intent is read.
        settle(2100);
        Intent details = sent(checkIn);
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("10", ((OrderFragmentBean) details.getSerializableExtra("OPF_Data")).getId());
        // peek does not consume the intent, so an unchanged head after the second tap shows that
        // the tap started nothing.
        Intent before = shadowOf(checkIn).peekNextStartedActivity();
        click(checkIn.findViewById(R.id.dd_check_in_at_home_sign_in_tv));
        assertEquals(before, shadowOf(checkIn).peekNextStartedActivity());
    }

    // job 18: without the location permission the screen asks for it first; without the storage permission or
    // all-files access the check-in tap asks for them, and no photo is taken
    @Test
    public void checkInAsksForTheMissingPermissions() throws Exception {
        // No permission is granted in this test, so the screen opens with the dialog that explains
        // the location request.
        CheckInAtHomeActivity checkIn = checkIn(orderTab(), "江汉 · 赵**");
        assertTrue(texts(dialog()).get(1).endsWith("获取此设备的位置信息吗？以便使用抢单功能和上门打卡功能。"));
        tap(dialog(), "允许");
        assertEquals(List.of(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION), askedFor(checkIn));
        // Granting the location permission lets the screen resolve an address, which it shows with
        // the 在 prefix.
        grantAsked(checkIn);
        waitFor(() -> text(checkIn, R.id.dd_check_in_at_home_my_address_tv).startsWith("在"));

        View signIn = checkIn.findViewById(R.id.dd_check_in_at_home_sign_in_tv);
        click(signIn);
        assertTrue(texts(dialog()).get(1).endsWith("获取此设备的相机权限吗？以便上门打卡拍照功能。"));
        tap(dialog(), "允许");
        // contains is used because the camera request may come together with other permissions.
        assertTrue(askedFor(checkIn).contains(CAMERA));

        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, CAMERA);
        // The storage permissions are granted but the all-files app operation is set to ignored.
        // The next tap therefore asks for all-files access instead of taking a photo.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        click(signIn);
        assertTrue(texts(dialog()).get(1).contains("允许管理所有文件，开启后可进行拍照"));
        tap(dialog(), "立即开启");
        Intent settings = sent(checkIn);
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        // The settings intent names this app's package, so the system page opens on its own entry.
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }

    // job 19: 非常满意 with two tags (joined in the screen's order, not the tapping order)
    @Test
    public void postsAComment() throws Exception {
        HZMainActivity main = orderTab();
        click(inRow(main, "洪山 · 黄**", R.id.dd_right_one_textview));
        PostCommentsActivity comment = (PostCommentsActivity) follow(main);
        assertTrue(texts(comment).containsAll(List.of("发表评价", "黄先生", "保洁服务标准单·单次")));
        tap(comment, "非常满意");
        tap(comment, "沟通良好");
        tap(comment, "服务顺利");
        // Submitting sends the level, the tags, the order and the worker's name to the evaluations
        // table.
        click(comment.findViewById(R.id.dd_evaluation_services_submit_tv));
        waitForToast("评价成功");
        Map<String, String> row = backend.rows("evaluations").get(0);
        assertEquals("13", row.get("orderid"));
        assertEquals("5", row.get("score"));
        assertEquals("非常满意", row.get("very"));
        // The tags were tapped as 沟通良好 then 服务顺利, but they are stored comma-joined in the screen's
        // order.
        assertEquals("服务顺利,沟通良好", row.get("label"));
        assertEquals("王秀英", row.get("name"));
        assertEquals("3013", row.get("pid"));
        // An evaluated order moves to status 6.
        assertEquals("6", row("orders", "id", "13").get("status"));
        settle(2100);
        // The screen closes itself only after a pause, which is why the clock is run 2.1 s before
        // checking.
        assertTrue(comment.isFinishing());
    }

    // job 19: tags and the submit wait for a level; changing the level clears them and swaps in the other wording; only
    // 非常满意 carries a score
    @Test
    public void commentTagsFollowTheChosenLevel() throws Exception {
        HZMainActivity main = orderTab();
        click(inRow(main, "洪山 · 黄**", R.id.dd_right_one_textview));
        PostCommentsActivity comment = (PostCommentsActivity) follow(main);
        tap(comment, "态度良好");
        assertFalse(comment.findViewById(R.id.dd_evaluation_services_content_topcenter_tv).isSelected());
        click(comment.findViewById(R.id.dd_evaluation_services_submit_tv));
        // Before a level is chosen, the tag tap selects nothing and the submit sends nothing. The
        // one-second pause gives any stray request time to reach the backend before the empty
        // check.
        settle(1000);
        assertTrue(backend.rows("evaluations").isEmpty());
        tap(comment, "满意");
        tap(comment, "态度良好");
        assertTrue(comment.findViewById(R.id.dd_evaluation_services_content_topcenter_tv).isSelected());
        tap(comment, "不满意");
        // Switching to 不满意 clears the tag that was selected under 满意 and shows the other wording.
        assertFalse(comment.findViewById(R.id.dd_evaluation_services_content_topcenter_tv).isSelected());
        tap(comment, "要求离谱");
        tap(comment, "沟通不畅");
        // A second tap on 沟通不畅 deselects it, so only 要求离谱 is sent.
        tap(comment, "沟通不畅");
        click(comment.findViewById(R.id.dd_evaluation_services_submit_tv));
        waitForToast("评价成功");
        Map<String, String> row = backend.rows("evaluations").get(0);
        // Only 非常满意 carries a score; the other levels send an empty one.
        assertEquals("", row.get("score"));
        assertEquals("不满意", row.get("very"));
        assertEquals("要求离谱", row.get("label"));
    }

    // job 20: a card opens its order in full; an accepted one offers the check-in from there
    @Test
    public void viewsAnOrdersDetails() throws Exception {
        HZMainActivity main = orderTab();
        // The card body, not a button, opens the order in full.
        click(inRow(main, "武昌 · 林**", R.id.order_recycler_relative));
        OrderDetailsActivity details = (OrderDetailsActivity) follow(main);
        List<String> shown = texts(details);
        assertTrue(shown.containsAll(List.of("订单详情", "服务中", "保洁服务套餐·季卡", "武昌 · 林**", "服务收入：598.00", "130平米",
                "12", "湖北省武汉市武昌区中南路99号", "¥598.00", "擦玻璃、油烟机")));
        // The service time is read from the backend row, so the check holds whatever the seed data
        // stores.
        assertTrue(shown.contains("服务时间：" + row("orders", "id", "12").get("serverTime")));
        assertFalse(shown.contains("上门打卡"));

        // The main activity stays live behind the details screen, so a second card can be opened
        // from it.
        click(inRow(main, "江汉 · 赵**", R.id.order_recycler_relative));
        OrderDetailsActivity accepted = (OrderDetailsActivity) follow(main);
        tap(accepted, "上门打卡");
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        tap(popup, "下一步");
        tap(popup, "开始打卡");
        Intent checkIn = sent(accepted);
        assertEquals(CheckInAtHomeActivity.class.getName(), checkIn.getComponent().getClassName());
        // The extra is 1 here, against the default of 0 used when it is absent, which tells the
        // check-in screen it was entered from the details screen.
        assertEquals(1, checkIn.getIntExtra("OPF_Enter_Details", 0));
    }
}
