/*
 * Runs the home tab of HZMainActivity and the certification steps under Robolectric on a fixed
 * 360×780 dp screen, with three workers whose backend rows differ. A test signs a worker in
 * through home or switchTo, opens the launcher and taps views through tap. tap waits out the
 * double-tap guard and clears earlier toasts, so waitForToast sees only the new one. Day tabs are
 * child fragments of FragmentHome, and shownDay picks the visible one so that list checks read the
 * day on screen. The position comes from the hzjj.location property and FragmentHome's static fix,
 * both reset after each test.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldaria.hzjjcleaningandroidapp.JobTest;
import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.home.CertificationStepsActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.home.ChooseAuthenticationMethodActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.home.JumpImageActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.home.SuccessfullySnatchedTheOrderActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.AddBankCardActivity;
import com.jaldaria.hzjjcleaningandroidapp.yhutils.sp.SharePreferenceUtil;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The home tab (banner, location, 接单/休息, grab list by day, grabbing) and the certification steps. */
@Config(qualifiers = "w360dp-h780dp")
public class HomeJobsTest extends JobTest {
    /**
     * A worker who is not yet trained and has no bank card, and a worker who has not been
     * certified.
     */
    private static final String UNTRAINED = "13871000002", NEW_WORKER = "13871000003";

    /** The position setting, and the fix FragmentHome keeps in a static field, end with the test as with the app. */
    @After
    public void forgetLocation() {
        System.clearProperty("hzjj.location");
        FragmentHome.getLatLng = null;
    }

    /** The launcher as the worker finds it after logging in; a fresh app has no position fix yet. */
    private HZMainActivity home(String phone) {
        // Clears the static fix before the activity starts, so a fix left over from an earlier
        // screen cannot show a street or distances.
        FragmentHome.getLatLng = null;
        signIn(phone);
        return open(HZMainActivity.class);
    }

    /** Another worker logs in on the same device (the stored user is dropped first, as logging out does). */
    private void switchTo(String phone) {
        SharePreferenceUtil.remove(app, "SP_UserInfo");
        // Lets pending work from the previous session finish before the next worker signs in.
        settle(600);
        signIn(phone);
    }

    private static TextView withText(View view, String text) {
        // Only an exact match of the whole text counts.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        // Depth-first in child order, so the first matching view wins when a text appears more
        // than once; null when nothing matches.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view showing the text (or its clickable parent), once the double-tap guard has let go. */
    private static void tap(View root, String text) {
        View view = withText(root, text);
        assertNotNull(text, view);
        // Item text views pass their taps to a clickable row, so the search climbs to the nearest
        // clickable ancestor.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    private static void tap(View view) {
        // Waits 600 ms first, so a tap right after the last one is not swallowed by the guard.
        settle(600);
        // Clears earlier toasts, so a following waitForToast matches only what this tap produced.
        ShadowToast.reset();
        view.performClick();
    }

    /** The grab list of the day tab being shown. */
    private static View shownDay(HZMainActivity main) {
        // get() throws if the launcher holds no FragmentHome.
        Fragment home = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof FragmentHome).findFirst().get();
        for (Fragment fragment : home.getChildFragmentManager().getFragments()) {
            // The pager keeps several day fragments created, so the user-visible hint picks the
            // one being shown.
            if (fragment instanceof HomePageFragment && fragment.getUserVisibleHint()) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no day shown");
    }

    private static String sp(Activity activity, String key) {
        // A missing key reads as an empty string, so comparisons fail plainly instead of on null.
        return SharePreferenceUtil.getString(activity, key, "");
    }

    // Job 7
    @Test
    public void homeShowsBannersAndOpensAPromotion() throws Exception {
        HZMainActivity main = home(WORKER_PHONE);
        assertTrue(texts(main).contains("保洁阿姨招募中：阿姨自主的高薪工作平台！快来加入我们吧！"));
        Banner banner = main.findViewById(R.id.hn_banner);
        waitFor(() -> banner.getRealCount() == 3);
        assertEquals("线下培训每周六开班，欢迎报名！", sp(main, "Announcement"));

        // The first banner opens nothing; the second opens XYYSActivity with a page id and a URL
        // under the backend's base URL; the third lists the service sites.
        tapBanner(banner, 0);
        assertNull(shadowOf(main).getNextStartedActivity());
        tapBanner(banner, 1);
        Intent page = sent(main);
        assertEquals(XYYSActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("99", page.getStringExtra("XYYS"));
        assertEquals(backend.baseUrl() + "/img/app/huodong.html", page.getStringExtra("XYYS_url"));
        tapBanner(banner, 2);
        JumpImageActivity sites = (JumpImageActivity) follow(main);
        assertTrue(texts(sites).contains("洪山区珞喻路2号服务站\n电话：02787650002"));
    }

    /** The worker swipes to the banner and taps it. */
    private static void tapBanner(Banner banner, int index) {
        // The looping banner keeps an extra page at each end, so real page index sits at adapter
        // position index + 1.
        banner.setCurrentItem(index + 1, false);
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        // The page's view holder exists only after layout has bound it, which is why the test
        // waits before tapping.
        waitFor(() -> pages.findViewHolderForAdapterPosition(index + 1) != null);
        tap(pages.findViewHolderForAdapterPosition(index + 1).itemView);
    }

    // Job 8
    @Test
    public void locatingShowsTheStreetAndDistances() {
        // Latitude, longitude and street, comma-separated, read as the device's position.
        System.setProperty("hzjj.location", "30.5935,114.2788,青年路");
        HZMainActivity main = home(WORKER_PHONE);
        TextView address = main.findViewById(R.id.address_name_textview);
        waitFor(() -> "青年路".equals(address.getText().toString()));
        assertEquals("青年路", sp(main, "Location_Street"));
        assertEquals("30.5935", sp(main, "SP_LatLng_Latitude"));
        assertEquals("114.2788", sp(main, "SP_LatLng_Longitude"));
        // The first order's distance from that position.
        waitFor(() -> texts(shownDay(main)).contains("距您1.14千米"));

        // Without the location permission a tap asks for it first.
        tap(address);
        // The explanation dialog comes before Android's own prompt, and its confirm button sends
        // the coarse location request.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(texts(prompt.getWindow().getDecorView()).contains(
                "要允许“" + app.getString(R.string.app_name) + "”获取此设备的位置信息吗？以便定位显示和使用抢单功能。"));
        prompt.findViewById(R.id.my_alert_sure).performClick();
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);

        // Granted, a tap locates again where the worker now is.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // A second position, so the test can tell that the tap located the worker again.
        System.setProperty("hzjj.location", "30.6081,114.2917,解放大道");
        tap(address);
        waitFor(() -> "解放大道".equals(address.getText().toString()));
        assertEquals("30.6081", sp(main, "SP_LatLng_Latitude"));
    }

    // Job 9
    @Test
    public void switchReceivingOrdersOffAndOn() {
        HZMainActivity main = home(WORKER_PHONE);
        TextView mode = main.findViewById(R.id.jiedan_name_textview);
        waitFor(() -> "接单".equals(mode.getText().toString()));
        tap(main.findViewById(R.id.jiedan_linearlayout));
        waitForToast("已切换至休息模式，将不再显示订单");
        assertEquals("休息", mode.getText().toString());
        // The backend's status goes to 0 at rest and back to 1 when taking orders, while the app
        // stores 1 locally.
        assertEquals("0", row("workers", "phone", WORKER_PHONE).get("status"));

        tap(main.findViewById(R.id.jiedan_linearlayout));
        waitForToast("已切换至接单模式，快去抢单吧！");
        assertEquals("接单", mode.getText().toString());
        assertEquals("1", sp(main, "SP_ReceivingOrders"));
        assertEquals("1", row("workers", "phone", WORKER_PHONE).get("status"));
    }

    // Jobs 9 and 10: a worker at rest is offered 接单, refused with 30007 before passing training, and sees no orders
    @Test
    public void untrainedWorkerCannotTakeOrders() {
        HZMainActivity main = home(UNTRAINED);
        // The offer to switch to 接单 comes as a dialog once the home tab finds the worker at rest.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("您当前处于“休息中”状态，是否需要为您改为“接单”状态？"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.my_alert_sure));
        waitForToast("您还未通过培训考核，暂时不能接单");
        assertEquals("休息", ((TextView) main.findViewById(R.id.jiedan_name_textview)).getText().toString());
        // After the refusal both the stored setting and the backend stay at rest.
        assertEquals("0", sp(main, "SP_ReceivingOrders"));
        assertEquals("0", row("workers", "phone", UNTRAINED).get("status"));

        settle(1000);
        // The list is INVISIBLE rather than GONE, and no orders are shown.
        assertEquals(View.INVISIBLE, shownDay(main).findViewById(R.id.home_fragment_recycler).getVisibility());
        assertFalse(texts(shownDay(main)).contains("陈女士"));
    }

    // Job 10
    @Test
    public void grabListShowsEachDaysOrders() {
        HZMainActivity main = home(WORKER_PHONE);
        waitFor(() -> texts(shownDay(main)).contains("陈女士"));
        List<String> today = texts(shownDay(main));
        assertTrue(today.toString(), today.containsAll(List.of("¥ 120.00", "江汉", "14:00")));

        List<String> days = new ArrayList<>();
        // Seven day tabs, from today to six days ahead, labelled with an unpadded month and a
        // two-digit day, so month 3 day 5 reads 3月05日.
        for (int i = 0; i < 7; i++) {
            days.add(LocalDate.now().plusDays(i).format(DateTimeFormatter.ofPattern("M月dd日")));
        }
        assertTrue(texts(main).containsAll(days));
        // The third tab, two days ahead, shows a different order and not today's.
        tap(main.getWindow().getDecorView(), days.get(2));
        waitFor(() -> texts(shownDay(main)).contains("吴女士"));
        List<String> dayAfter = texts(shownDay(main));
        assertTrue(dayAfter.toString(), dayAfter.containsAll(List.of("¥ 99.00", "洪山", "10:00", "卫生间", "高温消毒")));
        assertFalse(dayAfter.contains("陈女士"));
    }

    // Job 11
    @Test
    public void grabAnOrder() throws Exception {
        HZMainActivity main = home(WORKER_PHONE);
        waitFor(() -> texts(shownDay(main)).contains("距您3.69千米"));
        tap(shownDay(main), "陈女士");
        SuccessfullySnatchedTheOrderActivity grab = (SuccessfullySnatchedTheOrderActivity) follow(main);
        List<String> shown = texts(grab);
        assertTrue(shown.toString(), shown.contains("江汉 · 陈女士") && shown.contains("距您3.69千米"));
        // The countdown accepts any number of seconds, since it may have ticked by the time the
        // texts are read.
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.matches("本单系统为您保留 \\d+ s，超时未确认将默认取消")));

        tap(grab.findViewById(R.id.successfully_snatched_confirm_receipt_of_order_tv));
        waitFor(grab::isFinishing);
        Map<String, String> order = row("orders", "id", "1");
        // Status 2, the grabbing worker's id and the same 3.69 distance the list showed are stored
        // on the order.
        assertEquals("2", order.get("status"));
        assertEquals("1001", order.get("workerId"));
        assertEquals("3.69", order.get("distance"));
    }

    // Job 11: declining or letting the 10 s lapse drops the order; a worker without a bank card is sent to add one (30014)
    @Test
    public void grabLapsesUnconfirmedAndNeedsABankCard() throws Exception {
        HZMainActivity main = home(WORKER_PHONE);
        waitFor(() -> texts(shownDay(main)).contains("陈女士"));
        tap(shownDay(main), "陈女士");
        // The grab intent is kept and used to open three fresh screens: one declined, one left to
        // lapse, one for a worker without a card.
        Intent grabIntent = sent(main);

        SuccessfullySnatchedTheOrderActivity declined = open(SuccessfullySnatchedTheOrderActivity.class, grabIntent);
        tap(declined.findViewById(R.id.successfully_snatched_not_accepting_orders_tv));
        waitForToast("您未确认此订单，订单已取消！");
        // The screen finishes only after the toast, 2100 ms later.
        settle(2100);
        assertTrue(declined.isFinishing());

        SuccessfullySnatchedTheOrderActivity lapsed = open(SuccessfullySnatchedTheOrderActivity.class, grabIntent);
        ShadowToast.reset();
        // 9000 ms leaves it open; another 1100 ms, 10.1 s in all, passes the 10 s window and
        // cancels.
        settle(9000);
        assertFalse(lapsed.isFinishing());
        settle(1100);
        waitForToast("您未确认此订单，订单已取消！");
        settle(2100);
        assertTrue(lapsed.isFinishing());
        // Status stays 1, so neither the decline nor the lapse assigned the order.
        assertEquals("1", row("orders", "id", "1").get("status"));

        switchTo(UNTRAINED);
        SuccessfullySnatchedTheOrderActivity noCard = open(SuccessfullySnatchedTheOrderActivity.class, grabIntent);
        tap(noCard.findViewById(R.id.successfully_snatched_confirm_receipt_of_order_tv));
        waitForToast("请先绑定银行卡，再来抢单吧～");
        settle(2100);
        // After the toast, the screen sends the worker to add a bank card with PI_vcType "1", and
        // the order stays unassigned.
        Intent addCard = sent(noCard);
        assertEquals(AddBankCardActivity.class.getName(), addCard.getComponent().getClassName());
        assertEquals("1", addCard.getStringExtra("PI_vcType"));
        assertEquals("1", row("orders", "id", "1").get("status"));
    }

    // Job 12
    @Test
    public void newWorkerIsSentThroughTheCertificationSteps() throws Exception {
        HZMainActivity main = home(NEW_WORKER);
        View day = shownDay(main);
        // A new worker's day tab shows the authenticate prompt in place of orders.
        waitFor(() -> day.findViewById(R.id.home_fragment_to_authenticate_rl).getVisibility() == View.VISIBLE);
        tap(day.findViewById(R.id.home_fragment_to_authenticate_tv));
        assertEquals(CertificationStepsActivity.class.getName(), sent(main).getComponent().getClassName());
        tap(main.getWindow().getDecorView(), "我的");
        // The Me tab's views exist only after the tab has been built.
        waitFor(() -> main.findViewById(R.id.wd_shopping_cart_imageview) != null);
        tap(main.findViewById(R.id.wd_shopping_cart_imageview));
        waitForToast("请认证后再来购买物料！");
        // The cart sends the worker on to the steps only 2100 ms after its toast.
        settle(2100);
        CertificationStepsActivity steps = (CertificationStepsActivity) follow(main);
        waitFor(() -> "0".equals(sp(steps, "CertProgress_workerMsg")));
        // With progress "0" only the first step is enabled, so the later ones cannot be skipped.
        assertTrue(steps.findViewById(R.id.sy_certification_steps_to_authenticate_tv).isEnabled());
        assertFalse(steps.findViewById(R.id.sy_certification_steps_to_training_tv).isEnabled());
        assertFalse(steps.findViewById(R.id.sy_certification_steps_to_shopping_tv).isEnabled());
        assertFalse(steps.findViewById(R.id.sy_certification_steps_to_receiving_orders_tv).isEnabled());

        tap(steps.findViewById(R.id.sy_certification_steps_to_follow_textview));
        // The test device has no WeChat installed, so following the official account is refused
        // with a toast.
        waitForToast("请安装微信后再来关注公众号");
        tap(steps.findViewById(R.id.sy_certification_steps_to_authenticate_tv));
        assertTrue(follow(steps) instanceof ChooseAuthenticationMethodActivity);
    }

    // Job 12: the steps follow the server's progress; 去培训 and 去接单 hand back which tab to show
    @Test
    public void certificationStepsFollowProgress() {
        signIn(UNTRAINED);
        CertificationStepsActivity steps = open(CertificationStepsActivity.class);
        TextView authenticate = steps.findViewById(R.id.sy_certification_steps_to_authenticate_tv);
        waitFor(() -> "已认证".equals(authenticate.getText().toString()));
        assertFalse(authenticate.isEnabled());
        assertTrue(steps.findViewById(R.id.sy_certification_steps_to_shopping_tv).isEnabled());
        assertFalse(steps.findViewById(R.id.sy_certification_steps_to_receiving_orders_tv).isEnabled());
        tap(steps.findViewById(R.id.sy_certification_steps_to_training_tv));
        // Training returns result 1212 with tab 2 and finishes; receiving orders below returns tab
        // 0. The default of -1 shows a missing extra.
        assertEquals(1212, shadowOf(steps).getResultCode());
        assertEquals(2, shadowOf(steps).getResultIntent().getIntExtra("DisplayToSpecifiedController", -1));
        assertTrue(steps.isFinishing());

        switchTo(WORKER_PHONE);
        CertificationStepsActivity done = open(CertificationStepsActivity.class);
        View receive = done.findViewById(R.id.sy_certification_steps_to_receiving_orders_tv);
        waitFor(receive::isEnabled);
        // A fully progressed worker sees every step marked done, and only then can choose 去接单.
        assertTrue(texts(done).containsAll(List.of("已认证", "已培训", "已购买")));
        tap(receive);
        assertEquals(1212, shadowOf(done).getResultCode());
        assertEquals(0, shadowOf(done).getResultIntent().getIntExtra("DisplayToSpecifiedController", -1));
    }
}
