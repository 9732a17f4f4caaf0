/*
 * Drives the tool mall under Robolectric and checks the screens and backend tables (cart,
 * toolOrders, workers) after each action. Tests reach the mall through meTab, mall and cart, which
 * wait for loaded data before returning. tapIn picks a button inside one list row. Money checks
 * trace the cart arithmetic: seeded 抹布 x2 and 洁厕剂 x1 at 12.50 total 32.30, measured against a
 * 60-yuan free-shipping line, with points worth one yuan per ten. Payment is tested by shadowing
 * WeChat's SDK factory: WeChat.sent records the outgoing mini program request, and miniProgramPaid
 * replays WeChat's reply into WXEntryActivity.
 */
package com.jaldaria.hzjjcleaningandroidapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.MallFragmentBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.HZMainActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.home.CertificationStepsActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.MyAddressActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.mallshopping.GatherOrderActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.mallshopping.MallRootActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.mallshopping.MyCartSubmissionActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.mallshopping.MyCartSubmitOrderActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.mallshopping.MyMaterialsActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.mallshopping.MyOrdersActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.mallshopping.ShoppingMallDetailsActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.mallshopping.UsageRulesActivity;
import com.jaldaria.hzjjcleaningandroidapp.yhutils.sp.SharePreferenceUtil;
import com.jaldaria.hzjjcleaningandroidapp.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;

/** The tool mall: entering it, the cart, tool orders up to the WeChat mini program and back, my materials (jobs 42-49). */
public class MallJobsTest extends MallTrainingSteps {
    /**
     * WeChat installed: the SDK's factory hands out an API that says so and keeps the request the app sends to it
     * (WeChat itself, which would open the mini program, can't be had).
     */
    @Implements(WXAPIFactory.class)
    public static class WeChat {
        /**
         * Static, so it outlives a single test; each payment test sets it to null first and then
         * polls for it.
         */
        static WXLaunchMiniProgram.Req sent;

        @Implementation
        protected static IWXAPI createWXAPI(Context context, String appId) {
            // A dynamic proxy stands in for the whole IWXAPI interface, so no method needs its own
            // implementation.
            return (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (proxy, method, args) -> {
                // getWXAppSupportAPI gets a fixed value, and sendReq stores its request and
                // reports success.
                switch (method.getName()) {
                    case "getWXAppSupportAPI":
                        return 0x28000000;
                    case "sendReq":
                        sent = (WXLaunchMiniProgram.Req) args[0];
                        return true;
                    default:
                        // Every other boolean method answers true and the rest return null, so the
                        // app's presence checks pass without WeChat.
                        return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                }
            });
        }
    }

    /**
     * Null when the cart row is gone, as after a delete or a checkout.
     */
    private String cartNumber(String id) {
        Map<String, String> r = row("cart", "id", id);
        return r == null ? null : r.get("number");
    }

    /** The Me tab, once it knows how far the worker is certified (which the cart icon goes by). */
    private HZMainActivity meTab(String phone) {
        HZMainActivity main = mainTab(phone, "我的");
        // Polling this preference means the cart icon is clicked only once the certification
        // answer is stored; clicked before that, the gate has nothing to decide on.
        waitFor(() -> SharePreferenceUtil.getString(app, "CertProgress_workerMsg", null) != null);
        return main;
    }

    /** Enters the mall from the Me tab's cart icon; returns it with its home grid loaded. */
    private MallRootActivity mall() throws Exception {
        HZMainActivity main = meTab(WORKER_PHONE);
        click(main.findViewById(R.id.wd_shopping_cart_imageview));
        MallRootActivity mall = (MallRootActivity) follow(main);
        // 重油污净(2瓶) appearing is taken as proof that the home grid has loaded.
        waitFor(() -> texts(mall).contains("重油污净(2瓶)"));
        return mall;
    }

    /** The mall's cart tab (it loads the cart three times on opening) with the seeded cart (抹布 x2 as entry 101, 洁厕剂 x1 as entry 102) shown. */
    private MallRootActivity cart() throws Exception {
        MallRootActivity mall = mall();
        tap(mall, "购物车");
        // Both seeded items must be visible before the pending loads are awaited.
        waitFor(() -> texts(mall).contains("洁厕剂") && texts(mall).contains("超细纤维抹布(5条)"));
        // Waiting here lets the remaining cart loads finish, so a later reload cannot replace rows
        // while a test taps them.
        answered();
        return mall;
    }

    /**
     * The same button ids repeat on every row; inRow narrows the lookup to the row showing
     * rowText.
     */
    private static void tapIn(Activity screen, String rowText, int id) {
        click(inRow(screen, rowText, id));
    }

    // job 42
    @Test
    public void entersTheMallFromTheMeTabAndOpensItsMoreMenu() throws Exception {
        MallRootActivity mall = mall();
        List<String> shown = texts(mall);
        assertTrue(shown.containsAll(List.of("晨星商城", "上岗必备", "工装套装", "¥89.00", "易耗物料", "洁厕剂", "¥12.50")));
        // the must-have items come before the consumables, the way the grids split them by type
        assertTrue(shown.indexOf("专用玻璃刮") < shown.indexOf("易耗物料") && shown.indexOf("易耗物料") < shown.indexOf("一次性鞋套(20双)"));

        tap(mall, "更多");
        View menu = shadowOf(app).getLatestPopupWindow().getContentView();
        tap(menu, "我的订单");
        // My orders is started for a result with request code 87, while my materials is a plain
        // start.
        ShadowActivity.IntentForResult orders = shadowOf(mall).getNextStartedActivityForResult();
        assertEquals(MyOrdersActivity.class.getName(), orders.intent.getComponent().getClassName());
        assertEquals(87, orders.requestCode);
        tap(mall, "更多");
        tap(shadowOf(app).getLatestPopupWindow().getContentView(), "我的物料");
        assertEquals(MyMaterialsActivity.class.getName(), sent(mall).getComponent().getClassName());
    }

    // job 42: the cart icon opens the mall only to a certified worker
    @Test
    public void uncertifiedWorkerIsSentToCertificationInsteadOfTheMall() throws Exception {
        HZMainActivity main = meTab("13871000003");
        click(main.findViewById(R.id.wd_shopping_cart_imageview));
        waitForToast("请认证后再来购买物料！");
        // The toast comes first and nothing is started yet; only after 2000 ms does the
        // certification screen open.
        assertNull(shadowOf(main).getNextStartedActivity());
        settle(2000);
        assertEquals(CertificationStepsActivity.class.getName(), sent(main).getComponent().getClassName());
    }

    // job 43
    @Test
    public void browsesTheMallAndAddsToTheCart() throws Exception {
        MallRootActivity mall = mall();
        tapIn(mall, "橡胶手套", R.id.wd_mall_shopping_tv);
        waitForToast("加入购物车成功");
        // The grid's add button creates cart row number 1 for tool 5.
        assertEquals("1", row("cart", "toolId", "5").get("number"));

        tap(mall, "洁厕剂");
        Activity details = follow(mall);
        List<String> shown = texts(details);
        assertTrue(shown.containsAll(List.of("商品详情", "洁厕剂", "¥12.50", "易耗物料", "去除尿垢水垢，勿与84消毒液混用。\n更换期限说明：")));
        tap(details, "加入购物车");
        // Adding from the details page raises the existing cart entry 102 from 1 to 2 instead of
        // creating a row.
        waitFor(() -> "2".equals(cartNumber("102")));
        waitForToast("加入购物车成功");
    }

    // job 44 (and job 46's totals for goods of 60 yuan and more)
    @Test
    public void buysAMustHaveItemDirectlyOnlyWithTheDepositAgreementTicked() throws Exception {
        MallRootActivity mall = mall();
        tap(mall, "工装套装");
        ShoppingMallDetailsActivity details = (ShoppingMallDetailsActivity) follow(mall);
        assertTrue(texts(details).containsAll(List.of("工装套装", "¥89.00", "上岗必备")));
        tap(details, "直接购买");
        // Without the agreement ticked, confirming only toasts and starts nothing.
        click(dialog().findViewById(R.id.sc_deposit_agreement_right_view));
        waitForToast("请先阅读并勾选此协议");
        assertNull(shadowOf(details).getNextStartedActivity());

        // Ticking sc_xieyi_iv first lets the same confirm start checkout with a single item,
        // quantity 1, totalling 89.
        click(dialog().findViewById(R.id.sc_xieyi_iv));
        click(dialog().findViewById(R.id.sc_deposit_agreement_right_view));
        Intent buy = sent(details);
        List<?> items = (List<?>) buy.getSerializableExtra("SCShoppingCart_Data");
        assertEquals(1, items.size());
        assertEquals("1", ((MallFragmentBean) items.get(0)).getNumber());
        assertEquals(89f, buy.getFloatExtra("SCShoppingCart_TotalAllMoney", 0), 0.001);

        // The submission screen is opened from the captured intent.
        MyCartSubmissionActivity submission = (MyCartSubmissionActivity) open(MyCartSubmissionActivity.class, buy);
        waitFor(() -> text(submission, R.id.wd_my_cart_submission_point_tv).length() > 0);
        assertEquals("共1件", text(submission, R.id.wd_my_cart_submission_hzsc_number_tv));
        assertEquals("¥ 0.00", text(submission, R.id.wd_my_cart_submission_freight_tv));
        // 128 points are worth 12.80 yuan, less than the goods, so all of them are taken off
        assertEquals("当前可用积分为128，已抵扣12.80元", text(submission, R.id.wd_my_cart_submission_point_tv));
        // 89.00 − 12.80 = 76.20. Turning the switch off keeps the 12.80 offer text but changes 已抵扣
        // to 可抵扣 and restores ¥89.00. Freight is 0 because 89 passes the 60 line.
        assertEquals("¥76.20\n已优惠12.80元", text(submission, R.id.wd_my_cart_submission_bottom_total_tv));
        click(submission.findViewById(R.id.wd_my_cart_submission_point_switch));
        assertEquals("当前可用积分为128，可抵扣12.80元", text(submission, R.id.wd_my_cart_submission_point_tv));
        assertEquals("¥89.00\n已优惠0.00元", text(submission, R.id.wd_my_cart_submission_bottom_total_tv));
    }

    // job 45
    @Test
    public void managesTheCart() throws Exception {
        MallRootActivity mall = cart();
        // Selecting one row totals only that row: 12.50, with one item to settle.
        tapIn(mall, "洁厕剂", R.id.sc_shopping_cart_select_iv);
        assertEquals("总计：¥12.50", text(mall, R.id.sc_mall_shopping_cart_total_tv));
        assertEquals("去结算 (1)", text(mall, R.id.sc_mall_shopping_cart_to_settle_tv));

        // Plus updates the total at once (2 × 12.50 = 25.00); the backend count follows
        // asynchronously, hence the waitFor.
        tapIn(mall, "洁厕剂", R.id.sc_shopping_cart_addition_tv);
        assertEquals("总计：¥25.00", text(mall, R.id.sc_mall_shopping_cart_total_tv));
        waitFor(() -> "2".equals(cartNumber("102")));
        waitForToast("加入购物车成功");
        tapIn(mall, "洁厕剂", R.id.sc_shopping_cart_subtraction_tv);
        assertEquals("总计：¥12.50", text(mall, R.id.sc_mall_shopping_cart_total_tv));
        waitFor(() -> "1".equals(cartNumber("102")));
        waitForToast("操作成功");

        // 洁厕剂 is deselected before 管理 so that 删除 removes only the 抹布 row (101), and 102 keeps its
        // count of 1.
        tapIn(mall, "洁厕剂", R.id.sc_shopping_cart_select_iv);
        tap(mall, "管理");
        assertTrue(texts(mall).contains("完成"));
        tapIn(mall, "超细纤维抹布(5条)", R.id.sc_shopping_cart_select_iv);
        tap(mall, "删除");
        waitForToast("删除成功");
        assertNull(row("cart", "id", "101"));
        assertEquals("1", cartNumber("102"));
        waitFor(() -> !texts(mall).contains("超细纤维抹布(5条)"));
    }

    // job 45: the total of the selected rows, the 60-yuan free-shipping line, the quantity floor of 1
    @Test
    public void cartTotalsTheSelectedRowsAgainstTheFreeShippingLine() throws Exception {
        MallRootActivity mall = cart();
        click(mall.findViewById(R.id.sc_mall_shopping_cart_select_all_rl));
        // Select-all gives 2 × 9.90 + 12.50 = 32.30; the gap to free shipping is 60 − 32.30 =
        // 27.70, and 去凑单 stays visible.
        assertEquals("总计：¥32.30", text(mall, R.id.sc_mall_shopping_cart_total_tv));
        assertEquals("去结算 (2)", text(mall, R.id.sc_mall_shopping_cart_to_settle_tv));
        assertEquals("满60元包邮，还差 27.70 元可包邮", text(mall, R.id.sc_mall_shopping_cart_scrape_together_bill_tv));
        assertEquals(View.VISIBLE, mall.findViewById(R.id.sc_mall_details_add_to_shopping_cart_tv).getVisibility());

        // one is the least: minus on a single item neither changes it nor asks the backend
        tapIn(mall, "洁厕剂", R.id.sc_shopping_cart_subtraction_tv);
        settle(500);
        assertEquals("1", ((TextView) inRow(mall, "洁厕剂", R.id.sc_shopping_cart_commodity_number_tv)).getText().toString());
        assertEquals("1", cartNumber("102"));

        // Three more bring 洁厕剂 to 4: 4 × 12.50 + 19.80 = 69.80. That clears 60, so the gap text
        // changes and 去凑单 is hidden.
        for (int i = 0; i < 3; i++) {
            tapIn(mall, "洁厕剂", R.id.sc_shopping_cart_addition_tv);
        }
        assertEquals("总计：¥69.80", text(mall, R.id.sc_mall_shopping_cart_total_tv));
        assertEquals("已满60元可享受包邮服务", text(mall, R.id.sc_mall_shopping_cart_scrape_together_bill_tv));
        assertEquals(View.INVISIBLE, mall.findViewById(R.id.sc_mall_details_add_to_shopping_cart_tv).getVisibility());
        waitFor(() -> "4".equals(cartNumber("102")));

        // with nothing selected, 去结算 goes nowhere
        click(mall.findViewById(R.id.sc_mall_shopping_cart_select_all_rl));
        assertEquals("总计：¥0.00", text(mall, R.id.sc_mall_shopping_cart_total_tv));
        click(mall.findViewById(R.id.sc_mall_shopping_cart_to_settle_tv));
        // With nothing selected, checkout starts no activity.
        assertNull(shadowOf(mall).getNextStartedActivity());
    }

    // job 46 (points capped at the goods' price, freight under 60 yuan), and job 48's order page and its back
    @Test
    public void submitsAToolOrderFromTheCart() throws Exception {
        MallRootActivity mall = cart();
        tapIn(mall, "洁厕剂", R.id.sc_shopping_cart_select_iv);
        tap(mall, "去结算 (1)");
        MyCartSubmissionActivity submission = (MyCartSubmissionActivity) follow(mall);
        waitFor(() -> text(submission, R.id.wd_my_cart_submission_point_tv).length() > 0);
        // Waits for the submission page's loads to settle before reading the address and totals.
        answered();
        assertEquals("请选择收货地址", text(submission, R.id.wd_my_cart_submission_address_tv));
        assertEquals("共1件", text(submission, R.id.wd_my_cart_submission_hzsc_number_tv));
        // Goods of 12.50 are under the 60 line, so freight of 6 is charged.
        assertEquals("¥ 6", text(submission, R.id.wd_my_cart_submission_freight_tv));
        // 128 points would be 12.80 yuan, more than the 12.50 goods: only the goods' price is taken off
        assertEquals("当前可用积分为128，已抵扣12.50元", text(submission, R.id.wd_my_cart_submission_point_tv));
        // Points cover the full 12.50 goods, so only the freight of 6.00 is left to pay.
        assertEquals("¥6.00\n已优惠12.50元", text(submission, R.id.wd_my_cart_submission_bottom_total_tv));

        click(submission.findViewById(R.id.wd_my_cart_submission_bottom_right_tv));
        // Submitting without an address toasts and creates no order; the four seeded orders
        // remain.
        waitForToast("请完善您的收货信息!");
        assertEquals(4, backend.rows("toolOrders").size());

        pickSeededAddress(submission);
        assertEquals("收货人：王秀英\n收货地址：江汉区唐家墩路32号3栋501", text(submission, R.id.wd_my_cart_submission_address_tv));
        assertEquals("13871000001", text(submission, R.id.wd_my_cart_submission_phone_tv));

        EditText remark = submission.findViewById(R.id.wd_my_cart_submission_notes_et);
        // Fifty characters are typed, but the field keeps only 45, and the counter shows the limit
        // reached.
        remark.setText("一二三四五六七八九十".repeat(5));
        assertEquals(45, remark.getText().length());
        assertEquals("45/45", text(submission, R.id.wd_my_cart_submission_notes_number_tv));
        remark.setText("放门卫室");
        assertEquals("4/45", text(submission, R.id.wd_my_cart_submission_notes_number_tv));
        click(submission.findViewById(R.id.wd_my_cart_submission_bottom_right_tv));
        waitForToast("下单成功");
        // The new order is the fifth row, unpaid (status 0), with a reduction equal to its price
        // and the total equal to the freight. The bought cart row 102 is removed.
        Map<String, String> order = backend.rows("toolOrders").get(4);
        assertEquals(List.of("1", "0", "12.50", "12.50", "6.00", "放门卫室"), List.of(order.get("addressId"), order.get("status"),
                order.get("price"), order.get("reductionPrice"), order.get("totalPrice"), order.get("remark")));
        assertNull(row("cart", "id", "102"));

        settle(2000);
        Intent next = sent(submission);
        // After 2000 ms the order page opens with the new order's id.
        assertEquals(order.get("id"), next.getStringExtra("MyCartSubmissionActivity_orderId"));
        MyCartSubmitOrderActivity page = (MyCartSubmitOrderActivity) open(MyCartSubmitOrderActivity.class, next);
        waitFor(() -> texts(page).contains("待支付"));
        // 12.50 yuan at ten points per yuan uses 125 of the 128 points.
        assertEquals("当前使用积分为125，已抵扣12.50元", text(page, R.id.wd_my_cart_submit_order_point_tv));
        assertEquals("¥6.00\n已优惠12.50元", text(page, R.id.wd_my_cart_submit_order_bottom_total_tv));
        click(page.findViewById(R.id.my_nav_back));
        // Back from the order page returns to the mall rather than to the submission page.
        assertEquals(MallRootActivity.class.getName(), sent(page).getComponent().getClassName());
    }

    // job 47
    @Test
    public void gathersItemsTowardsFreeShipping() throws Exception {
        MallRootActivity mall = cart();
        click(mall.findViewById(R.id.sc_mall_shopping_cart_select_all_rl));
        tap(mall, "去凑单");
        GatherOrderActivity gather = (GatherOrderActivity) follow(mall);
        waitFor(() -> texts(gather).contains("橡胶手套"));
        // Selecting all gives the cart's 32.30, so the gap is 27.70. 洁厕剂 is already in the cart
        // and is not offered.
        assertEquals("还差27.70元\n满60元，免60元运费", text(gather, R.id.sc_gather_order_total_tv));
        assertFalse(texts(gather).contains("洁厕剂"));

        tapIn(gather, "橡胶手套", R.id.sc_gather_order_add_shopping_iv);
        // Adding 橡胶手套 lowers the gap to 23.90, so the glove costs 3.80.
        assertEquals("还差23.90元\n满60元，免60元运费", text(gather, R.id.sc_gather_order_total_tv));
        waitForToast("加入购物车成功");
        assertEquals("1", row("cart", "toolId", "5").get("number"));

        // The 20元以上 filter lists dearer items; adding 重油污净(2瓶) closes the remaining gap.
        tap(gather, "20元以上");
        waitFor(() -> texts(gather).contains("重油污净(2瓶)"));
        tapIn(gather, "重油污净(2瓶)", R.id.sc_gather_order_add_shopping_iv);
        assertEquals("已满60元，可享受包邮服务", text(gather, R.id.sc_gather_order_total_tv));
        waitFor(() -> row("cart", "toolId", "11") != null);
    }

    /** On the order-confirm screen: 请选择收货地址 opens my addresses, and the seeded address 1 is picked and handed back. */
    private void pickSeededAddress(MyCartSubmissionActivity submission) throws Exception {
        click(submission.findViewById(R.id.wd_my_cart_submission_address_tv));
        MyAddressActivity picker = (MyAddressActivity) follow(submission);
        waitFor(() -> texts(picker).contains("武汉市江汉区唐家墩路32号3栋501"));
        // Tapping a row in picker mode finishes the list instead of editing the address.
        tapIn(picker, "武汉市江汉区唐家墩路32号3栋501", R.id.wd_my_address_item_cl);
        assertTrue(picker.isFinishing());
        // returnResult hands the picker's result back to the submission page, which then fills the
        // recipient, address and phone.
        returnResult(submission, picker);
    }

    /** The Me tab's 商城订单: my tool orders, the unpaid ones shown (waits for the row with the text). */
    private MyOrdersActivity myOrders(String row) throws Exception {
        HZMainActivity main = meTab(WORKER_PHONE);
        click(main.findViewById(R.id.wd_my_order_cl));
        MyOrdersActivity orders = (MyOrdersActivity) follow(main);
        // The list is returned only once the awaited row is shown, so callers can tap it straight
        // away.
        waitFor(() -> texts(orders).contains(row));
        return orders;
    }

    // job 48: paying hands the order to WeChat's mini program; the app's own code takes over again at its reply
    @Test
    @Config(shadows = WeChat.class, instrumentedPackages = "com.tencent.mm.opensdk.openapi.WXAPIFactory")
    public void paysAToolOrderThroughTheMiniProgram() throws Exception {
        // Reset because sent is static and may still hold an earlier test's request.
        WeChat.sent = null;
        MyOrdersActivity orders = myOrders("多功能清洁剂");
        assertTrue(texts(orders).containsAll(List.of("待支付", "应付合计：¥22.80")));
        tapIn(orders, "多功能清洁剂", R.id.wd_my_orders_right_i_textview);
        waitFor(() -> WeChat.sent != null);
        // The request opens the mini program's toolkit page for order 4, as a release build. The
        // order stays unpaid until WeChat replies.
        assertEquals("pageA/order/toolkit?id=4", WeChat.sent.path);
        assertEquals(WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE, WeChat.sent.miniprogramType);
        assertEquals("0", row("toolOrders", "id", "4").get("status"));

        // Only the replayed reply marks order 4 paid. After 2000 ms it leaves the unpaid list.
        miniProgramPaid();
        waitForToast("支付成功");
        assertEquals("1", row("toolOrders", "id", "4").get("status"));
        settle(2000);
        waitFor(() -> !texts(orders).contains("多功能清洁剂"));
    }

    /** WeChat's reply from the mini program, as WeChat hands it back: an intent to WXEntryActivity that the real SDK reads. */
    private void miniProgramPaid() {
        WXLaunchMiniProgram.Resp paid = new WXLaunchMiniProgram.Resp();
        // The response carries paid:true in extMsg; toBundle writes it into the bundle that
        // WeChat's send would deliver.
        paid.extMsg = "{\"paid\":true}";
        MMessageActV2.Args reply = new MMessageActV2.Args();
        reply.targetPkgName = app.getPackageName();
        reply.bundle = new Bundle();
        paid.toBundle(reply.bundle);
        reply.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // MMessageActV2.send starts an activity. Robolectric records that start instead of
        // launching it, so the test reads the intent and opens WXEntryActivity itself.
        MMessageActV2.send(app, reply);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), intent.getComponent().getClassName());
        // WXEntryActivity must finish itself once it has handled the reply.
        assertTrue(open(WXEntryActivity.class, intent).isFinishing());
    }

    // job 48: no WeChat on the phone
    @Test
    public void payingWithoutWeChatAsksToInstallIt() throws Exception {
        MyOrdersActivity orders = myOrders("多功能清洁剂");
        tapIn(orders, "多功能清洁剂", R.id.wd_my_orders_right_i_textview);
        // Without the shadow, no WeChat is found: the tap toasts and order 4 stays unpaid.
        waitForToast("请安装微信后再来支付订单");
        assertEquals("0", row("toolOrders", "id", "4").get("status"));
    }

    // job 48: points spent meanwhile (50002) send the worker to the order page, which pays without them
    @Test
    @Config(shadows = WeChat.class, instrumentedPackages = "com.tencent.mm.opensdk.openapi.WXAPIFactory")
    public void paymentShortOfPointsReopensTheOrderWithThePointsNowHeld() throws Exception {
        WeChat.sent = null;
        // two orders each counting on all 128 points, the first one paid (from another phone)
        call("toolMall/takeToolOrder", "workerId", "1001", "addressId", "1", "shoppingIds", "1", "reductionPrice", "12.8");
        call("toolMall/takeToolOrder", "workerId", "1001", "addressId", "1", "shoppingIds", "2", "reductionPrice", "12.8");
        String first = backend.rows("toolOrders").get(4).get("id"), second = backend.rows("toolOrders").get(5).get("id");
        call("toolMall/payToolOrder", "workerId", "1001", "id", first, "reductionPrice", "12.8");
        assertEquals("0", row("workers", "workerId", "1001").get("score"));

        MyOrdersActivity orders = myOrders("保洁工具包");
        tapIn(orders, "保洁工具包", R.id.wd_my_orders_right_i_textview);
        // The backend's refusal toasts the current balance, and no request goes to WeChat.
        waitForToast("积分不足，当前可用积分为0，请重新选择积分抵扣");
        assertNull(WeChat.sent);
        settle(2000);
        Intent reopen = sent(orders);
        // After 2000 ms the second order's page is reopened.
        assertEquals(second, reopen.getStringExtra("MyCartSubmissionActivity_orderId"));
        MyCartSubmitOrderActivity page = (MyCartSubmitOrderActivity) open(MyCartSubmitOrderActivity.class, reopen);
        waitFor(() -> text(page, R.id.wd_my_cart_submit_order_point_tv).startsWith("当前可用积分"));
        // That page reads the balance again: 0 points, nothing deducted, the switch still enabled,
        // and the full 128.00 due.
        assertEquals("当前可用积分为0，已抵扣0.00元", text(page, R.id.wd_my_cart_submit_order_point_tv));
        assertTrue(page.findViewById(R.id.wd_my_cart_submit_order_point_switch).isEnabled());
        assertEquals("¥128.00\n已优惠0.00元", text(page, R.id.wd_my_cart_submit_order_bottom_total_tv));
        click(page.findViewById(R.id.wd_my_cart_submit_order_bottom_right_tv));
        waitFor(() -> WeChat.sent != null);
        assertEquals("pageA/order/toolkit?id=" + second, WeChat.sent.path);
        // Paying from the page stores a reduction of 0.00 for the order before handing it to
        // WeChat.
        assertEquals("0.00", row("toolOrders", "id", second).get("reductionPrice"));
        miniProgramPaid();
        waitForToast("支付成功");
        assertEquals("1", row("toolOrders", "id", second).get("status"));
    }

    // job 48: the worker leaves the list before the order page opens (50002) and before a cancelled order's list
    // reloads: nothing opens over the closed list
    @Test
    public void leavingBeforeTheListActsOnAnAnswerIsNoCrash() throws Exception {
        call("toolMall/takeToolOrder", "workerId", "1001", "addressId", "1", "shoppingIds", "1", "reductionPrice", "12.8");
        call("toolMall/takeToolOrder", "workerId", "1001", "addressId", "1", "shoppingIds", "2", "reductionPrice", "12.8");
        call("toolMall/payToolOrder", "workerId", "1001", "id", backend.rows("toolOrders").get(4).get("id"), "reductionPrice", "12.8");
        HZMainActivity main = meTab(WORKER_PHONE);
        click(main.findViewById(R.id.wd_my_order_cl));
        // The list is built through a controller so the test can destroy it while answers are
        // still pending.
        ActivityController<MyOrdersActivity> list = Robolectric.buildActivity(MyOrdersActivity.class, sent(main)).setup();
        waitFor(() -> texts(list.get()).contains("保洁工具包"));
        tapIn(list.get(), "保洁工具包", R.id.wd_my_orders_right_i_textview);
        waitForToast("积分不足，当前可用积分为0，请重新选择积分抵扣");
        // Cancelling also triggers a delayed list reload.
        tapIn(list.get(), "保洁工具包", R.id.wd_my_orders_right_ii_textview);
        waitForToast("取消成功");
        list.pause().stop().destroy();
        settle(2000);
        // After the list is destroyed and 2000 ms pass, neither the reopened order page nor any
        // other activity has been started.
        assertNull(shadowOf(list.get()).getNextStartedActivity());
    }

    // job 48: cancel an unpaid order; a done one is ordered again or deleted from its page
    @Test
    public void cancelsAndDeletesToolOrders() throws Exception {
        MyOrdersActivity orders = myOrders("多功能清洁剂");
        tapIn(orders, "多功能清洁剂", R.id.wd_my_orders_right_ii_textview);
        waitForToast("取消成功");
        // Cancelling sets status 4, and after 2000 ms the row leaves the unpaid list.
        assertEquals("4", row("toolOrders", "id", "4").get("status"));
        settle(2000);
        waitFor(() -> !texts(orders).contains("多功能清洁剂"));

        tap(orders, "已完成");
        // Under 已完成, a two-item order is listed by its first item plus a count.
        waitFor(() -> texts(orders).contains("工装套装 等2件"));
        tapIn(orders, "工装套装 等2件", R.id.wd_my_orders_recycler_relative);
        MyCartSubmitOrderActivity page = (MyCartSubmitOrderActivity) follow(orders);
        waitFor(() -> texts(page).contains("已完成"));
        assertEquals("共2件", text(page, R.id.wd_my_cart_submit_order_hzsc_number_tv));
        assertEquals("实付款¥217.00\n已优惠0.00元", text(page, R.id.wd_my_cart_submit_order_bottom_total_tv));

        // 再来一单 opens checkout with the same two items; the new fifth order keeps the old price of
        // 217.00.
        tap(page, "再来一单");
        MyCartSubmissionActivity again = (MyCartSubmissionActivity) follow(page);
        assertEquals("共2件", text(again, R.id.wd_my_cart_submission_hzsc_number_tv));
        answered();
        pickSeededAddress(again);
        click(again.findViewById(R.id.wd_my_cart_submission_bottom_right_tv));
        waitForToast("下单成功");
        assertEquals("217.00", backend.rows("toolOrders").get(4).get("price"));
        // Deleting from the page removes order 1, and after 2000 ms the page closes.
        tap(page, "删除订单");
        waitForToast("删除成功");
        assertNull(row("toolOrders", "id", "1"));
        settle(2000);
        assertTrue(page.isFinishing());
    }

    // job 49
    @Test
    public void viewsMyMaterials() throws Exception {
        MallRootActivity mall = mall();
        tap(mall, "更多");
        tap(shadowOf(app).getLatestPopupWindow().getContentView(), "我的物料");
        MyMaterialsActivity materials = (MyMaterialsActivity) follow(mall);
        waitFor(() -> texts(materials).contains("洁厕剂"));
        List<String> shown = texts(materials);
        assertTrue(shown.containsAll(List.of("我的物料", "上岗必备工具包", "超细纤维抹布(5条)", "重油污净(2瓶)")));
        // The default view lists consumables only; 工装套装 appears after switching to 上岗必备工具包.
        assertFalse(shown.contains("工装套装"));

        tap(materials, "上岗必备工具包");
        waitFor(() -> texts(materials).containsAll(List.of("工装套装", "保洁工具包")));
        tap(materials, "使用规则");
        // 使用规则 starts the usage rules screen.
        assertEquals(UsageRulesActivity.class.getName(), sent(materials).getComponent().getClassName());
    }
}
