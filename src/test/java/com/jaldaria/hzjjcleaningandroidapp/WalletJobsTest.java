/*
 * Drives the wallet, income and referral screens under Robolectric and checks both what they show
 * and what the backend's workers and cashLogs rows hold afterwards. Each test starts from meTab
 * with a worker phone, clicks a card on the main activity and takes the started screen with
 * follow. It then waits for a known value before asserting, so that the asynchronous load has
 * landed. The wallet and withdrawal helpers chain these steps so that withdrawal tests begin at
 * the form. Tests that filter by month or type wrap the picker in reloaded, so their assertions
 * read the refreshed list rather than the first one.
 */
package com.jaldaria.hzjjcleaningandroidapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.WithdrawalSuccessfulActivity;

import org.junit.Test;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

/** The wallet, income and referral screens reached from the Me tab (jobs 27–32, 35, 36). */
public class WalletJobsTest extends MeTabJobTest {

    /** Opens 我的钱包 from the Me tab and waits for its figures. */
    private Activity wallet(String phone, String balance) throws Exception {
        meTab(phone);
        click(main.findViewById(R.id.wd_wallet_cl));
        Activity wallet = follow(main);
        // Waiting for the exact balance, not just any text, means the wallet's data has arrived; a
        // wrong balance times out here rather than failing a later assertion.
        waitFor(() -> balance.equals(text(wallet, R.id.wd_my_wallet_wallet_balancee_number_tv)));
        return wallet;
    }

    /** The withdrawal form opened from the wallet's 提现, once its bank card answer is in. */
    private Activity withdrawal(String phone, String balance) throws Exception {
        Activity wallet = wallet(phone, balance);
        click(wallet.findViewById(R.id.wd_my_wallet_withdrawal_tv));
        Activity form = follow(wallet);
        // Either outcome ends the wait: a bank name filled in for a worker with a card, or the
        // bank icon no longer visible for one without, so both kinds of worker can reach the form.
        waitFor(() -> text(form, R.id.wd_wdqb_withdrawal_bank_name_tv).length() > 0
                || form.findViewById(R.id.wd_wdqb_withdrawal_bank_icon_iv).getVisibility() != View.VISIBLE);
        return form;
    }

    private Map<String, String> worker(String phone) {
        // Reads the rows at call time, so it sees the backend after the action; findFirst().get()
        // throws if no worker has the phone, failing the test at this point.
        return backend.rows("workers").stream().filter(w -> phone.equals(w.get("phone"))).findFirst().get();
    }

    // Jobs 27, 28
    @Test
    public void walletShowsFiguresAndBalanceWithCommissionLog() throws Exception {
        Activity wallet = wallet(WORKER_PHONE, "860.50");
        // Total income 1160.50 is the 860.50 still in the balance plus the 300.00 already
        // withdrawn, which the balance screen below lists.
        assertEquals("1160.50", text(wallet, R.id.wd_my_wallet_total_income_number_tv));
        assertEquals("2485.00", text(wallet, R.id.wd_my_wallet_order_revenue_number_tv));
        assertEquals("119.30", text(wallet, R.id.wd_my_wallet_income_orders_number_tv));

        click(wallet.findViewById(R.id.wd_my_wallet_wallet_balancee_tv));
        Activity balance = follow(wallet);
        // The log entry and the withdrawn figure are both waited for, so neither assertion below
        // runs on a half-filled screen.
        waitFor(() -> texts(balance).containsAll(List.of("提现-到中国工商银行（4567）", "300.00"))
                && text(balance, R.id.wd_my_wallet_withdrawn_amount_number_tv).length() > 0);
        assertEquals("860.50", text(balance, R.id.wd_my_wallet_withdrawable_amount_number_tv));
        assertEquals("300.00", text(balance, R.id.wd_my_wallet_withdrawn_amount_number_tv));
    }

    // Job 29
    @Test
    public void withdrawFromBalanceScreenToFirstCard() throws Exception {
        Activity wallet = wallet(WORKER_PHONE, "860.50");
        click(wallet.findViewById(R.id.wd_my_wallet_wallet_balancee_tv));
        Activity balance = follow(wallet);
        click(balance.findViewById(R.id.wd_my_wallet_withdrawal_tx_tv));
        Activity form = follow(balance);
        waitFor(() -> "中国工商银行（4567）".equals(text(form, R.id.wd_wdqb_withdrawal_bank_name_tv)));
        assertEquals("可提现金额¥860.50", text(form, R.id.wd_wdqb_withdrawal_withdrawable_amount_tv));

        ((EditText) form.findViewById(R.id.wd_wdqb_withdrawal_enter_amoun_et)).setText("100.5");
        // Confirm is already enabled because the amount field is no longer empty; the next test
        // shows it disabled when the field is cleared.
        View confirm = form.findViewById(R.id.wd_wdqb_withdrawal_confirm_withdrawal_tv);
        assertTrue(confirm.isEnabled());
        click(confirm);
        waitForToast("提现成功");
        // 860.50 minus the 100.50 withdrawn leaves 760.00 not yet cashed out.
        assertEquals("760.00", worker(WORKER_PHONE).get("unCashOutMoney"));
        List<Map<String, String>> logs = backend.rows("cashLogs");
        // One entry was there before (the 300.00 withdrawal), so the new one is at index 1.
        assertEquals(2, logs.size());
        assertEquals("100.50", logs.get(1).get("cashMoney"));
        // The full card number whose last four digits, 4567, the form showed next to the bank
        // name.
        assertEquals("6222021202041234567", logs.get(1).get("bankId"));

        // Advances 2000 ms so that the success screen has been started before follow takes it.
        settle(2000);
        Activity done = follow(form);
        assertTrue(done instanceof WithdrawalSuccessfulActivity);
        click(done.findViewById(R.id.wd_wdqb_withdrawal_complete_tv));
        assertTrue(done.isFinishing());

        // 累计收入 is all that was credited: a withdrawal leaves it as it was
        click(main.findViewById(R.id.wd_wallet_cl));
        // The main activity is still underneath, so the wallet can be opened again from it.
        Activity again = follow(main);
        // The new wallet shows 760.00, so it reloaded the balance rather than keeping the old
        // figure.
        waitFor(() -> "760.00".equals(text(again, R.id.wd_my_wallet_wallet_balancee_number_tv)));
        assertEquals("1160.50", text(again, R.id.wd_my_wallet_total_income_number_tv));
    }

    // Job 29: the amounts the withdrawal refuses, an empty amount, and 全部提现
    @Test
    public void withdrawRefusesMoreThanBalanceAndMalformedAmounts() throws Exception {
        Activity form = withdrawal(WORKER_PHONE, "860.50");
        EditText amount = form.findViewById(R.id.wd_wdqb_withdrawal_enter_amoun_et);
        View confirm = form.findViewById(R.id.wd_wdqb_withdrawal_confirm_withdrawal_tv);
        // One cent over the 860.50 balance.
        amount.setText("860.51");
        click(confirm);
        waitForToast("提现金额不能大于可提现金额");
        // Three decimal places are refused as malformed, not rounded.
        amount.setText("12.345");
        click(confirm);
        waitForToast("请输入正确的提现金额");
        // Neither refused attempt changed the balance or added to the single earlier log.
        assertEquals("860.50", worker(WORKER_PHONE).get("unCashOutMoney"));
        assertEquals(1, backend.rows("cashLogs").size());

        amount.setText("");
        // An empty amount disables confirm before any check runs.
        assertFalse(confirm.isEnabled());
        click(form.findViewById(R.id.wd_wdqb_withdrawal_full_withdrawal_tv));
        // 全部提现 copies the whole withdrawable balance into the field, which enables confirm again.
        assertEquals("860.50", amount.getText().toString());
        assertTrue(confirm.isEnabled());
    }

    // Job 29: a worker with no bank card has nowhere to withdraw to
    @Test
    public void withdrawWithoutBankCardSendsNothing() throws Exception {
        // This worker has a 0.00 balance and no card, so the helper's wait ends on the hidden bank
        // icon and the bank name stays empty.
        Activity form = withdrawal("13871000002", "0.00");
        assertEquals("", text(form, R.id.wd_wdqb_withdrawal_bank_name_tv));
        ((EditText) form.findViewById(R.id.wd_wdqb_withdrawal_enter_amoun_et)).setText("1");
        click(form.findViewById(R.id.wd_wdqb_withdrawal_confirm_withdrawal_tv));
        settle(1000);
        // This rules out only that toast text; what the test relies on is that cashLogs still
        // holds just the one earlier entry.
        assertNotEquals("请先绑定银行卡", toastText());
        assertEquals(1, backend.rows("cashLogs").size());
    }

    // Job 30
    @Test
    public void orderRevenueByMonthAndType() throws Exception {
        Activity wallet = wallet(WORKER_PHONE, "860.50");
        click(wallet.findViewById(R.id.wd_my_wallet_order_revenue_tv));
        Activity revenue = followLoaded(wallet, R.id.wd_my_wallet_order_revenue_xrv);
        assertEquals("2485.00", text(revenue, R.id.wd_wallet_order_revenue_total_income_number_tv));

        // Five days back is in the current month except during a month's first five days, when the
        // picker selects the previous month.
        LocalDate day = LocalDate.now().minusDays(5);
        click(revenue.findViewById(R.id.wd_my_wallet_order_revenue_date_tv));
        reloaded(revenue, R.id.wd_my_wallet_order_revenue_xrv, () -> pickMonth(day));
        // The header pads the month to two digits, so month 3 shows as 03 after the year.
        assertEquals(String.format("%d年%02d月", day.getYear(), day.getMonthValue()),
                text(revenue, R.id.wd_my_wallet_order_revenue_date_tv));
        click(revenue.findViewById(R.id.wd_my_wallet_order_revenue_all_order_tv));
        reloaded(revenue, R.id.wd_my_wallet_order_revenue_xrv, () -> pickType("年卡"));
        // Filtering to 年卡 narrows the month's income to the one order of that type, 1998.00, and
        // drops the other order shown below.
        assertEquals("收入 1998.00 元", text(revenue, R.id.wd_my_wallet_order_revenue_income_tv));
        waitFor(() -> texts(revenue).containsAll(List.of("硚口 · 罗**", "1998.00 元")));
        assertFalse(texts(revenue).contains("洪山 · 黄**"));
    }

    // Job 31
    @Test
    public void orderQuantityByMonthAndType() throws Exception {
        meTab(WORKER_PHONE);
        click(main.findViewById(R.id.wd_my_order_quantity_cl));
        Activity quantity = followLoaded(main, R.id.wd_my_order_quantity_xrv);
        click(quantity.findViewById(R.id.wd_my_order_quantity_date_tv));
        // The month of yesterday; as above, this is the previous month on the first day of a
        // month.
        reloaded(quantity, R.id.wd_my_order_quantity_xrv, () -> pickMonth(LocalDate.now().minusDays(1)));
        click(quantity.findViewById(R.id.wd_my_order_quantity_all_order_tv));
        reloaded(quantity, R.id.wd_my_order_quantity_xrv, () -> pickType("单次"));
        // Only one 单次 order falls in that month.
        assertEquals("累计服务 1 单", text(quantity, R.id.wd_my_order_quantity_income_tv));
        waitFor(() -> texts(quantity).containsAll(List.of("洪山", "黄**")));
    }

    // Job 32
    @Test
    public void incomeFromReferredOrdersByMonthAndType() throws Exception {
        Activity wallet = wallet(WORKER_PHONE, "860.50");
        click(wallet.findViewById(R.id.wd_my_wallet_income_orders_tv));
        // The income screen's list and header use ids named after order revenue; followLoaded
        // waits on that list.
        Activity income = followLoaded(wallet, R.id.wd_wallet_order_revenue_xrv);
        assertEquals("119.30", text(income, R.id.wd_wallet_income_orders_total_income_number_tv));
        // Nothing has been recorded yet, although the total is 119.30.
        assertEquals("0.00", text(income, R.id.wd_wallet_income_orders_recorded_number_tv));

        click(income.findViewById(R.id.wd_wallet_order_revenue_date_tv));
        reloaded(income, R.id.wd_wallet_order_revenue_xrv, () -> pickMonth(LocalDate.now().minusDays(8)));
        click(income.findViewById(R.id.wd_wallet_order_revenue_all_order_tv));
        reloaded(income, R.id.wd_wallet_order_revenue_xrv, () -> pickType("月卡"));
        // 13.40 is 5% of the 268.00 referred order shown in the list.
        assertEquals("收入 13.40 元", text(income, R.id.wd_wallet_order_revenue_income_tv));
        waitFor(() -> texts(income).containsAll(List.of("江岸 · 宋**", "268.00 元")));
    }

    // Job 35
    @Test
    public void developedAuntiesListed() throws Exception {
        meTab(WORKER_PHONE);
        click(main.findViewById(R.id.wd_developing_auntie_cl));
        Activity aunties = follow(main);
        waitFor(() -> texts(aunties).containsAll(List.of("李**", "138****0002", "张**", "138****0003")));
        // The count of 2 matches the two masked names and phones listed.
        assertEquals("累计发展阿姨 2 人", text(aunties, R.id.wd_developing_auntie_people_tv));
    }

    // Job 36
    @Test
    public void developedOrdersByType() throws Exception {
        meTab(WORKER_PHONE);
        click(main.findViewById(R.id.wd_develop_orders_cl));
        Activity orders = followLoaded(main, R.id.wd_develop_orders_xrv);
        // All four developed orders before filtering; the 年卡 filter leaves one.
        assertEquals("累计发展订单 4 单", text(orders, R.id.wd_develop_orders_income_tv));
        click(orders.findViewById(R.id.wd_develop_orders_all_order_tv));
        reloaded(orders, R.id.wd_develop_orders_xrv, () -> pickType("年卡"));
        assertEquals("累计发展订单 1 单", text(orders, R.id.wd_develop_orders_income_tv));
        waitFor(() -> texts(orders).contains("硚口 · 罗**"));
        assertFalse(texts(orders).contains("江岸 · 宋**"));
    }
}
