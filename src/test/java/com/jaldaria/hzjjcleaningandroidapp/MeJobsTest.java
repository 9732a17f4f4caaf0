/*
 * Checks the worker's 我的 tab and the screens reached from it (profile, certification, bank card,
 * WeChat binding, training records) under Robolectric, against the backend whose rows the tests
 * read back through row, worker and backend.rows. Each test signs in a seeded worker, drives the
 * screens with clicks and taps, and then checks both the text shown and what the server or the
 * app's shared preferences now hold. WORKER_PHONE is a trained worker with existing figures,
 * 13871000003 is a new worker with nothing filled in, and 13871000002 passes the theory exam
 * inside viewsTrainingRecords. Only bindsWeChat installs the WeChat shadow, so every other test
 * runs against the SDK's own factory.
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
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.contrarywind.view.WheelView;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.HZUserInfoBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.TheoreticalCompleteTopicBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.HZMainActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.cultivate.ViewAnswersActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.home.CertificationStepsActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.AddBankCardActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.EditTextMainActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.MessageNotificationActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.PersonalInformationActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.TrainingRecordsActivity;
import com.jaldaria.hzjjcleaningandroidapp.wxapi.WXEntryActivity;
import com.jaldaria.hzjjcleaningandroidapp.yhutils.sp.SharePreferenceUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Proxy;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;

/** Jobs 13, 14 and 21-26: the 我的 tab, the worker's profile, certification, bank card, WeChat and training records. */
public class MeJobsTest extends WorkerSteps {

    /**
     * WeChat installed on the phone, as far as the app can tell through the SDK: the request the app hands over is
     * kept, and WeChat's reply to it is read out of the intent WeChat opens WXEntryActivity with.
     */
    @Implements(WXAPIFactory.class)
    public static class WeChat {
        /**
         * Static because the shadowed factory method is static and the proxy it builds has no
         * other place to keep state; bindsWeChat resets it first so a request left from an earlier
         * test cannot satisfy its check.
         */
        static BaseReq sent;

        /**
         * Replaces WXAPIFactory.createWXAPI for tests that list this shadow; appId and
         * checkSignature are ignored, and each call returns a new proxy that shares the one static
         * field.
         */
        @Implementation
        protected static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
            return (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (proxy, method, args) -> {
                // Dispatches on the method name alone, so overloads of the same name get the same
                // answer.
                switch (method.getName()) {
                    case "sendReq":
                        // Keeps the request so the test can check its scope; returning true tells
                        // the app that it was handed over.
                        sent = (BaseReq) args[0];
                        return true;
                    case "handleIntent":
                        // Every incoming intent is decoded as a sign-in reply, whatever the extras
                        // actually hold, and is delivered to the handler the app passed as the
                        // second argument, as WeChat's reply would be.
                        SendAuth.Resp reply = new SendAuth.Resp();
                        reply.fromBundle(((Intent) args[0]).getExtras());
                        ((IWXAPIEventHandler) args[1]).onResp(reply);
                        return true;
                    default:
                        // Any other boolean method answers true, so a check such as
                        // isWXAppInstalled sees WeChat as present; methods of any other return
                        // type get null.
                        return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                }
            });
        }
    }

    /** Signs the worker in and opens the 我的 tab with the account figures shown. */
    private HZMainActivity meTab(String phone) {
        HZMainActivity main = mainTab(phone, "我的");
        // Both labels must be filled, so the account figures and the sign-in state have arrived
        // from the server before a test reads them.
        waitFor(() -> !text(main, R.id.wd_wallet_balance_textview).isEmpty()
                && !text(main, R.id.wd_point_check_in_tv).isEmpty());
        return main;
    }

    /** 编辑个人信息 on the 我的 tab. */
    private PersonalInformationActivity profile(HZMainActivity main) throws Exception {
        click(main.findViewById(R.id.wd_edit_personal_information_textview));
        // The screen that the edit-profile click started, cast to the profile screen the test
        // expects.
        return (PersonalInformationActivity) follow(main);
    }

    /** A new worker's way to certification: the cart icon refuses, and after 2 s the certification steps open. */
    private Activity chooseAuthentication() throws Exception {
        HZMainActivity main = meTab("13871000003");
        click(main.findViewById(R.id.wd_shopping_cart_imageview));
        // A new worker has not been certified, so the cart icon is refused; the steps screen opens
        // about 2 s later, which settle(2100) waits past before following it.
        waitForToast("请认证后再来购买物料！");
        settle(2100);
        CertificationStepsActivity steps = (CertificationStepsActivity) follow(main);
        click(steps.findViewById(R.id.sy_certification_steps_to_authenticate_tv));
        return follow(steps);
    }

    /** Turns the birth-month picker to the given month and confirms. */
    private static void pickBirthMonth(int year, int month) {
        // The picker shown as a dialog; the year wheel's item 0 is taken as 1900 and the month
        // wheel counts from 0, so 1980 and March select items 80 and 2.
        View picker = dialog();
        ((WheelView) picker.findViewById(R.id.year)).setCurrentItem(year - 1900);
        ((WheelView) picker.findViewById(R.id.month)).setCurrentItem(month - 1);
        click(picker.findViewById(R.id.tv_finish));
    }

    /** The worker as the app keeps it; saved again after each change is accepted (and its toast shown). */
    private HZUserInfoBean savedUser() {
        // Read back from the shared preferences under SP_UserInfo, which lets a test see whether
        // the app stored the change rather than only displayed it.
        return (HZUserInfoBean) SharePreferenceUtil.getBean(app, "SP_UserInfo");
    }

    private Map<String, String> worker(String phone) {
        // The backend's current row in the workers table for that phone, so checks see what the
        // server stored.
        return row("workers", "phone", phone);
    }

    // job 22: the account summary from the server, and the sign-in and WeChat labels
    @Test
    public void meTabShowsTheAccountSummary() {
        HZMainActivity main = meTab(WORKER_PHONE);
        // The first non-empty balance may still be a placeholder, so the test waits for the seeded
        // value before checking the other fields.
        waitFor(() -> text(main, R.id.wd_wallet_balance_textview).equals("1160.50"));
        assertEquals("王秀英", text(main, R.id.wd_username_textview));
        assertEquals("4", text(main, R.id.wd_single_quantity_balance_textview));
        assertEquals("128", text(main, R.id.wd_integral_balance_textview));
        assertEquals("签到领积分", text(main, R.id.wd_point_check_in_tv));
        assertEquals("可同步微信小程序数据", text(main, R.id.wd_bindwx_tv));
    }

    // job 23: one point a day; a second sign-in the same day is refused
    @Test
    public void signsInForAPointOnceADay() {
        HZMainActivity main = meTab(WORKER_PHONE);
        click(main.findViewById(R.id.wd_point_check_in_cl));
        // The label switches only after the server accepts the sign-in.
        waitFor(() -> text(main, R.id.wd_point_check_in_tv).equals("已签到"));
        assertTrue(texts(shadowOf(app).getLatestPopupWindow().getContentView()).contains("积分+1"));
        // The backend adds one point on a successful sign-in, so the seeded 128 becomes 129 both
        // on screen and in the worker row.
        waitFor(() -> text(main, R.id.wd_integral_balance_textview).equals("129"));
        assertEquals("129", worker(WORKER_PHONE).get("score"));

        click(main.findViewById(R.id.wd_point_check_in_cl));
        // The backend refuses a second sign-in on the same day with this message, and the score
        // stays at 129.
        waitForToast("今日已签到，明天再来吧");
        assertEquals("129", worker(WORKER_PHONE).get("score"));
    }

    // job 21
    @Test
    public void readsMessageNotifications() throws Exception {
        HZMainActivity main = meTab(WORKER_PHONE);
        click(main.findViewById(R.id.wd_msg_imageview));
        MessageNotificationActivity messages = (MessageNotificationActivity) follow(main);
        // The seeded worker has no messages, so only the title and the empty-list text are
        // expected.
        assertTrue(texts(messages).containsAll(List.of("消息通知", "暂无消息")));
    }

    // job 24: the sign-in request goes to WeChat; a cancelled reply changes nothing, a granted one links the account
    @Test
    @Config(shadows = WeChat.class, instrumentedPackages = "com.tencent.mm.opensdk.openapi.WXAPIFactory")
    public void bindsWeChat() throws Exception {
        // Cleared first so the check below can only pass on a request sent in this test.
        WeChat.sent = null;
        HZMainActivity main = meTab(WORKER_PHONE);
        click(main.findViewById(R.id.wd_bindwx_cl));
        // The bind click must send a sign-in request asking for the user-info scope.
        assertEquals("snsapi_userinfo", ((SendAuth.Req) WeChat.sent).scope);

        SendAuth.Resp reply = new SendAuth.Resp();
        // A cancelled reply is built and written into extras, as WeChat would deliver it.
        reply.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Bundle extras = new Bundle();
        reply.toBundle(extras);
        WXEntryActivity entry = open(WXEntryActivity.class, new Intent(app, WXEntryActivity.class).putExtras(extras));
        // The entry screen finishes after handling the reply, whether or not it was accepted.
        assertTrue(entry.isFinishing());
        settle(500);
        // A cancelled reply must leave no openid stored.
        assertEquals("", SharePreferenceUtil.getString(app, "WX_OPENID", ""));

        // The same reply and Bundle are reused: toBundle overwrites errCode and adds the code, so
        // the second launch carries a granted reply.
        reply.errCode = BaseResp.ErrCode.ERR_OK;
        reply.code = "auth-code-1";
        reply.toBundle(extras);
        open(WXEntryActivity.class, new Intent(app, WXEntryActivity.class).putExtras(extras));
        // The backend's token exchange derives the openid from the code, and the app then links it
        // to the worker; the wait ends once the app has stored it.
        waitFor(() -> !SharePreferenceUtil.getString(app, "WX_OPENID", "").isEmpty());
        // The openid stored on the phone and the one the server linked to the worker must be the
        // same.
        assertEquals(SharePreferenceUtil.getString(app, "WX_OPENID", ""), worker(WORKER_PHONE).get("openid"));
        assertTrue(texts(dialog()).contains("同步成功！"));
    }

    // job 24: without WeChat on the phone nothing is sent
    @Test
    public void bindingWeChatNeedsTheApp() {
        HZMainActivity main = meTab(WORKER_PHONE);
        click(main.findViewById(R.id.wd_bindwx_cl));
        // With no shadow in this test, the test expects the app to report WeChat as missing and
        // show this toast.
        waitForToast("您的设备未安装微信客户端");
    }

    // job 25: name (through the editor screen), work years, skills and birth month, each saved at once
    @Test
    public void editsPersonalInformation() throws Exception {
        HZMainActivity main = meTab(WORKER_PHONE);
        PersonalInformationActivity profile = profile(main);
        // The profile shows the worker's stored name, age, work years, skills and training remark.
        assertTrue(texts(profile).containsAll(List.of("个人信息", "王秀英", "45岁", "6年", "擦玻璃,油烟机,卧室,厨房", "已完成全部培训")));
        // A worker already certified gets no 提交认证 button.
        assertFalse(texts(profile).contains("提交认证"));

        click(profile.findViewById(R.id.wd_grzx_name_content_tv));
        EditTextMainActivity editor = (EditTextMainActivity) follow(profile);
        assertTrue(texts(editor).contains("编辑姓名"));
        ((EditText) editor.findViewById(R.id.wd_edit_text_et)).setText("王秀兰");
        tap(editor, "确认");
        // Hands the editor's result back to the profile screen, which then sends the new name to
        // the server.
        returnResult(profile, editor);
        waitForToast("提交成功！");
        assertEquals("王秀兰", worker(WORKER_PHONE).get("workerName"));
        // The toast appears before the app stores the user again, so the stored name is awaited
        // rather than asserted.
        waitFor(() -> "王秀兰".equals(savedUser().getWorkerName()));

        click(profile.findViewById(R.id.wd_grzx_service_years_content_tv));
        tap(dialog(), "2年");
        waitFor(() -> "2年".equals(savedUser().getWorkingExp()));

        click(profile.findViewById(R.id.wd_grzx_excel_content_tv));
        tap(dialog(), "卧室");
        tap(dialog(), "擦玻璃");
        tap(dialog(), "确定");
        // 卧室 was tapped before 擦玻璃, yet 擦玻璃 comes first, so the saved value follows the list
        // order, not the tap order.
        waitFor(() -> "擦玻璃,卧室".equals(savedUser().getSkill()));
        assertEquals("擦玻璃,卧室", text(profile, R.id.wd_grzx_excel_content_tv));

        // a birth month later in the year than now counts one year less; a future one is refused
        LocalDate now = LocalDate.now();
        click(profile.findViewById(R.id.wd_grzx_age_content_tv));
        assertTrue(texts(dialog()).contains("选择出生年月"));
        // A birth month equal to the current month already counts as reached, so the age is the
        // year difference.
        pickBirthMonth(1980, now.getMonthValue());
        waitFor(() -> String.valueOf(now.getYear() - 1980).equals(savedUser().getWorkerAge()));
        // In December there is no later month in the same year, so the one-year-less case is
        // skipped.
        if (now.getMonthValue() < 12) {
            click(profile.findViewById(R.id.wd_grzx_age_content_tv));
            // A month still to come this year: for example, in month 6, picking month 7 of 1980
            // gives one year less than the plain difference.
            pickBirthMonth(1980, now.getMonthValue() + 1);
            waitFor(() -> String.valueOf(now.getYear() - 1981).equals(savedUser().getWorkerAge()));
        }
        click(profile.findViewById(R.id.wd_grzx_age_content_tv));
        // January of next year lies in the future, so the picker's choice is refused.
        pickBirthMonth(now.getYear() + 1, 1);
        waitForToast("年龄选择有误！");
        // The label keeps the last accepted age: the year difference, minus one when the
        // later-month pick above ran.
        assertEquals((now.getYear() - 1980 - (now.getMonthValue() < 12 ? 1 : 0)) + "岁", text(profile, R.id.wd_grzx_age_content_tv));
    }

    // job 25: a new avatar from the camera, uploaded once the camera permissions are given
    @Test
    public void changesTheAvatarWithAPhoto() throws Exception {
        PersonalInformationActivity profile = profile(meTab(WORKER_PHONE));
        // The avatar URL before the change; the wait below ends only when the server holds a
        // different one.
        String before = worker(WORKER_PHONE).get("workerPic");
        click(profile.findViewById(R.id.wd_grzx_personal_mage_content_ri));
        tap(dialog(), "拍照");
        // Choosing 拍照 must first ask for the camera permission.
        assertTrue(askedFor(profile).contains(android.Manifest.permission.CAMERA));
        grantAsked(profile);
        takePhoto(profile);
        waitFor(() -> !before.equals(worker(WORKER_PHONE).get("workerPic")));
        // The backend stores an upload under /files/ with an up- prefix, so this shows the photo
        // went through the upload path rather than another URL.
        assertTrue(worker(WORKER_PHONE).get("workerPic").startsWith(backend.baseUrl() + "/files/up-"));
    }

    // job 13: a new worker who leaves the app before the certification steps open gets no screen over the closed one
    @Test
    public void leavingBeforeTheCertificationStepsOpenIsNoCrash() {
        signIn("13871000003");
        // Its own controller instead of mainTab, so the test can take the activity through pause,
        // stop and destroy itself.
        ActivityController<HZMainActivity> main = Robolectric.buildActivity(HZMainActivity.class).setup();
        tap(main.get(), "我的");
        answered();
        click(main.get().findViewById(R.id.wd_shopping_cart_imageview));
        waitForToast("请认证后再来购买物料！");
        // The screen is destroyed inside the 2 s delay before the certification steps would open.
        main.pause().stop().destroy();
        settle(2100);
        // Once past the delay, the destroyed screen must not have started anything.
        assertNull(shadowOf(main.get()).getNextStartedActivity());
    }

    // job 13: a new worker fills avatar (from the album), birth month, work years and skills; the name is known
    // already. Submitting needs all five.
    @Test
    public void submitsTheProfileForCertification() throws Exception {
        Activity choose = chooseAuthentication();
        tap(choose, "信息认证");
        PersonalInformationActivity profile = (PersonalInformationActivity) follow(choose);
        View submit = profile.findViewById(R.id.wd_grzx_submit_certification_tv);
        // The name is already known from registration, so it is shown and only four fields are
        // left to fill.
        assertTrue(texts(profile).containsAll(List.of("资料认证", "张红梅", "提交认证")));
        // Submitting needs all five fields, so the button starts disabled.
        assertFalse(submit.isEnabled());

        click(profile.findViewById(R.id.wd_grzx_personal_mage_content_ri));
        tap(dialog(), "从手机相册中选择");
        askedFor(profile);
        grantAsked(profile);
        // After the permission is granted, the app opens the album as a pick request; the test
        // answers it with a content URI.
        ShadowActivity.IntentForResult album = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        shadowOf(profile).receiveResult(album.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        crop(profile);
        // Index 2 is the third workers row in the backend's seed order, which the test relies on
        // being this new worker.
        waitFor(() -> !backend.rows("workers").get(2).get("workerPic").isEmpty());

        click(profile.findViewById(R.id.wd_grzx_age_content_tv));
        pickBirthMonth(1990, 1);
        click(profile.findViewById(R.id.wd_grzx_service_years_content_tv));
        tap(dialog(), "3年");
        // Avatar, name, birth month and work years are set, but skills are still missing, so the
        // button stays disabled.
        assertFalse(submit.isEnabled());
        click(profile.findViewById(R.id.wd_grzx_excel_content_tv));
        tap(dialog(), "客厅");
        tap(dialog(), "确定");
        assertTrue(submit.isEnabled());
        // The server does not mark the worker as certified before the submit.
        assertEquals("0", worker("13871000003").get("workerMsg"));

        click(submit);
        waitForToast("提交成功！请等待审核");
        Map<String, String> w = worker("13871000003");
        // The backend sets workerMsg to 1 only when all five fields arrive in one request, which
        // is how the submit differs from single edits.
        assertEquals("1", w.get("workerMsg"));
        // January counts as already reached in any month, so the age is the current year minus
        // 1990.
        assertEquals(String.valueOf(LocalDate.now().getYear() - 1990), w.get("workerAge"));
        assertEquals("3年", w.get("workingExp"));
        assertEquals("客厅", w.get("skill"));
        assertTrue(w.get("workerPic").startsWith(backend.baseUrl() + "/files/up-"));
        // The app also records the certification locally under SP_Authenticate.
        assertEquals("1", SharePreferenceUtil.getString(app, "SP_Authenticate", ""));
        settle(2100);
        // The screen closes itself about 2 s after a successful submit.
        assertTrue(profile.isFinishing());
    }

    // job 14: a malformed card number is refused by the server and the screen stays; a good one is bound
    @Test
    public void addsABankCard() throws Exception {
        Activity choose = chooseAuthentication();
        tap(choose, "银行卡认证");
        AddBankCardActivity add = (AddBankCardActivity) follow(choose);
        ((EditText) add.findViewById(R.id.wd_wdqb_add_bank_card_card_number_et)).setText("6222 0212");
        ((EditText) add.findViewById(R.id.wd_wdqb_add_bank_card_card_type_et)).setText("储蓄卡");
        ((EditText) add.findViewById(R.id.wd_wdqb_add_bank_card_cardholder_et)).setText("张红梅");
        ((EditText) add.findViewById(R.id.wd_wdqb_add_bank_card_opening_bank_number_et)).setText("招商银行");
        ((EditText) add.findViewById(R.id.wd_wdqb_add_bank_card_phone_et)).setText("13871000003");
        tap(add, "提交");
        waitForToast("银行卡号有误");
        settle(2100);
        // A refused card leaves the screen open past its 2 s close delay.
        assertFalse(add.isFinishing());

        ((EditText) add.findViewById(R.id.wd_wdqb_add_bank_card_card_number_et)).setText("6214 8301 2345 6789");
        tap(add, "提交");
        waitForToast("绑定成功");
        Map<String, String> card = row("cards", "workerId", "1003");
        // The backend strips whitespace from the number before storing it.
        assertEquals("6214830123456789", card.get("bankId"));
        // The bank name typed into the opening-bank field is expected back as opnBnkNm, which the
        // backend fills from the bankName parameter.
        assertEquals("招商银行", card.get("opnBnkNm"));
        assertEquals("张红梅", card.get("userName"));
        settle(2100);
        assertTrue(add.isFinishing());
    }

    // job 26: the training period, the scores popup and the answers kept from the last exam
    @Test
    public void viewsTrainingRecords() throws Exception {
        PersonalInformationActivity profile = profile(meTab(WORKER_PHONE));
        tap(profile, "已完成全部培训");
        TrainingRecordsActivity records = (TrainingRecordsActivity) follow(profile);
        Map<String, String> w = worker(WORKER_PHONE);
        // The first 10 characters of each stored time are the yyyy-MM-dd date, so the period reads
        // start date, 至, end date.
        String period = w.get("trainStart").substring(0, 10) + "至" + w.get("trainEnd").substring(0, 10);
        waitFor(() -> text(records, R.id.wd_training_records_pxsj_tv).equals(period));
        assertEquals("培训记录", texts(records).get(0));

        tap(records, "考试成绩");
        List<String> scores = texts(shadowOf(app).getLatestPopupWindow().getContentView());
        // The seeded worker has theory 88 (合格) and actual 92 (优秀), shown with the stored exam
        // time.
        assertTrue(scores.containsAll(List.of("88分（合格）", "92分（优秀）", "更新时间：" + w.get("examTime"))));

        // a worker who passes the theory exam on this phone reaches the answers it keeps through the same row
        answer(startPaper(examEntry(mainTab("13871000002", "培训"))), q -> q.get("rightAnswer"));
        PersonalInformationActivity passed = profile(meTab("13871000002"));
        tap(passed, "已完成全部培训");
        TrainingRecordsActivity own = (TrainingRecordsActivity) follow(passed);
        tap(own, "答题情况");
        // The intent the records screen started for 答题情况.
        Intent answers = sent(own);
        assertEquals(ViewAnswersActivity.class.getName(), answers.getComponent().getClassName());
        List<?> shown = (List<?>) answers.getSerializableExtra("viewAnswerQuestionsData");
        assertEquals(60, shown.size());
        // All 60 questions are passed along, with the last one carrying id 60.
        assertEquals("60", ((TheoreticalCompleteTopicBean) shown.get(59)).getId());
    }

    // job 26: a worker who has not started training has no scores and no answers to show
    @Test
    public void trainingRecordsOfAWorkerNotYetTrained() throws Exception {
        PersonalInformationActivity profile = profile(meTab("13871000003"));
        click(profile.findViewById(R.id.wd_grzx_training_records_content_tv));
        TrainingRecordsActivity records = (TrainingRecordsActivity) follow(profile);
        // With no training start stored, the period reads 未开始培训.
        waitFor(() -> text(records, R.id.wd_training_records_pxsj_tv).equals("未开始培训"));
        tap(records, "考试成绩");
        List<String> scores = texts(shadowOf(app).getLatestPopupWindow().getContentView());
        // Both the theory and the actual score read 暂无成绩.
        assertEquals(2, scores.stream().filter("暂无成绩"::equals).count());
        tap(records, "答题情况");
        waitForToast("暂无答题情况");
        // With no kept answers the app shows a toast and opens nothing.
        assertNull(shadowOf(records).getNextStartedActivity());
    }
}
