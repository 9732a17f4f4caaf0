/*
 * Checks login by SMS code and account registration. The tests type into the screens' fields and
 * tap their buttons, then read toasts, the backend's SMS log and tables, and the stored user.
 * Every tap goes through tap, which lets the app's double-tap guard lapse and clears earlier
 * toasts, so each waitForToast matches only what that tap produced. Both screens are reached from
 * the launcher by a user who has passed the first start but has no stored login.
 */
package com.jaldaria.hzjjcleaningandroidapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.HZUserInfoBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.HZMainActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.LoginActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.RegisterActivity;
import com.jaldaria.hzjjcleaningandroidapp.yhutils.sp.SharePreferenceUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Login by SMS code and registration, from the login screen the launcher sends a new user to. */
public class LoginJobsTest extends JobTest {

    /**
     * The id must name an EditText; any other view fails with ClassCastException.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** A tap after the app's double-tap guard has let go of the last one; earlier toasts are forgotten. */
    private static void tap(Activity activity, int id) {
        // Passes 600 ms of looper time, in six steps, before each tap.
        settle(600);
        ShadowToast.reset();
        activity.findViewById(id).performClick();
    }

    private LoginActivity loginScreen() throws Exception {
        pastFirstStart();
        // With no stored user, the launcher sends to the login screen, which follow then opens
        // with that intent.
        return (LoginActivity) follow(open(HZMainActivity.class));
    }

    // Job 3
    @Test
    public void logInWithTheSmsCode() throws Exception {
        LoginActivity login = loginScreen();
        type(login, R.id.wd_dl_phonelogin_et, WORKER_PHONE);
        tap(login, R.id.wd_dl_get_code_tv);
        waitForToast("验证码获取成功");
        TextView getCode = login.findViewById(R.id.wd_dl_get_code_tv);
        // A countdown text showing 50 to 59 seconds left proves the countdown has started and not
        // yet run down. The button stays disabled while it runs.
        waitFor(() -> getCode.getText().toString().matches("5\\ds后重新获取"));
        assertFalse(getCode.isEnabled());

        // The code is read from the backend's SMS log, as in signIn.
        type(login, R.id.wd_dl_phonecode_et, backend.smsCode(WORKER_PHONE));
        tap(login, R.id.wd_dl_xieyi_iv);
        tap(login, R.id.wd_dl_login_tv);
        waitForToast("登录成功");
        waitFor(() -> SharePreferenceUtil.getBean(app, "SP_UserInfo") != null);
        HZUserInfoBean user = (HZUserInfoBean) SharePreferenceUtil.getBean(app, "SP_UserInfo");
        // 1001 is the seeded worker's id in the backend.
        assertEquals("1001", user.getWorkerId());
        assertEquals(WORKER_PHONE, user.getPhone());
        assertFalse(SharePreferenceUtil.getString(app, "SP_LongTimeNoLogin", "").isEmpty());
        // 2100 ms of looper time lets the screen's delayed close run.
        settle(2100);
        assertTrue(login.isFinishing());
    }

    // Job 3: the login button's enablement, a malformed phone and a wrong code
    @Test
    public void loginRefusesMalformedPhoneAndWrongCode() throws Exception {
        LoginActivity login = loginScreen();
        TextView loginButton = login.findViewById(R.id.wd_dl_login_tv);
        // Eleven digits, but starting with 12, so the app refuses it before asking the backend and
        // no code is logged.
        type(login, R.id.wd_dl_phonelogin_et, "12871000001");
        tap(login, R.id.wd_dl_get_code_tv);
        waitForToast("手机号输入不符合规范");
        assertNull(backend.smsCode("12871000001"));
        // Real time is needed here, because settle moves only the looper clock; the following
        // settle(100) then runs what the timer thread posted.
        Thread.sleep(1200); // the countdown ticks on a timer thread
        settle(100);
        assertTrue(login.findViewById(R.id.wd_dl_get_code_tv).isEnabled());

        type(login, R.id.wd_dl_phonecode_et, "123456");
        // A phone and a code alone leave the button disabled. The agreement tick enables it, and
        // unticking it at the end disables it again.
        assertFalse(loginButton.isEnabled());
        tap(login, R.id.wd_dl_xieyi_iv);
        assertTrue(loginButton.isEnabled());
        tap(login, R.id.wd_dl_login_tv);
        waitForToast("手机号输入不符合规范");

        type(login, R.id.wd_dl_phonelogin_et, WORKER_PHONE);
        tap(login, R.id.wd_dl_get_code_tv);
        waitFor(() -> backend.smsCode(WORKER_PHONE) != null);
        // Picks a code that differs from the one actually sent: 111111 if the sent code is 000000,
        // otherwise 000000.
        String wrong = backend.smsCode(WORKER_PHONE).equals("000000") ? "111111" : "000000";
        type(login, R.id.wd_dl_phonecode_et, wrong);
        tap(login, R.id.wd_dl_login_tv);
        waitForToast("验证码错误，请重新获取");
        settle(2100);
        // A failed login stores no user and leaves the screen open.
        assertNull(SharePreferenceUtil.getBean(app, "SP_UserInfo"));
        assertFalse(login.isFinishing());

        tap(login, R.id.wd_dl_xieyi_iv);
        assertFalse(loginButton.isEnabled());
    }

    private RegisterActivity registerScreen() throws Exception {
        LoginActivity login = loginScreen();
        // The register link's intent is then opened as the next screen.
        tap(login, R.id.wd_dl_register_tv);
        return (RegisterActivity) follow(login);
    }

    // Job 4
    @Test
    public void registerAnAccount() throws Exception {
        RegisterActivity register = registerScreen();
        assertTrue(texts(register).contains("注册账号"));
        String phone = "13871000009";
        type(register, R.id.wd_register_phonelogin_et, phone);
        tap(register, R.id.wd_register_get_code_tv);
        waitForToast("验证码获取成功");
        type(register, R.id.wd_register_phonecode_et, backend.smsCode(phone));
        type(register, R.id.wd_register_id_name_et, "赵丽");
        type(register, R.id.wd_register_id_number_et, "420102199203041234");
        // The reference field takes the seeded worker's phone, which the backend keeps as
        // referenceMobile.
        type(register, R.id.wd_register_reference_et, WORKER_PHONE);
        tap(register, R.id.wd_register_xieyi_iv);
        assertTrue(register.findViewById(R.id.wd_register_login_tv).isEnabled());
        tap(register, R.id.wd_register_login_tv);
        waitForToast("注册成功");

        // get() fails the test with NoSuchElementException if no worker row has the new phone.
        Map<String, String> worker = backend.rows("workers").stream().filter(w -> phone.equals(w.get("phone"))).findFirst().get();
        assertEquals("赵丽", worker.get("workerName"));
        assertEquals("420102199203041234", worker.get("identificationCard"));
        assertEquals(WORKER_PHONE, worker.get("referenceMobile"));
        settle(2100);
        assertTrue(register.isFinishing());
    }

    // Job 4: checks in order (phone, name, ID length), then a phone already registered
    @Test
    public void registerChecksPhoneNameIdAndTakenPhone() throws Exception {
        RegisterActivity register = registerScreen();
        // Ten digits: the phone check fails first, although a code is filled in.
        type(register, R.id.wd_register_phonelogin_et, "1387100000");
        type(register, R.id.wd_register_phonecode_et, "123456");
        tap(register, R.id.wd_register_login_tv);
        waitForToast("手机号输入不符合规范");

        // A valid phone with the name left empty now fails on the name.
        type(register, R.id.wd_register_phonelogin_et, "13871000002");
        tap(register, R.id.wd_register_login_tv);
        waitForToast("姓名不能为空！");

        type(register, R.id.wd_register_id_name_et, "李桂兰");
        // A 17-digit ID fails the ID check; the 15-digit one used below gets past it.
        type(register, R.id.wd_register_id_number_et, "42010619850708234");
        tap(register, R.id.wd_register_login_tv);
        waitForToast("身份证号码填写有误！");

        tap(register, R.id.wd_register_get_code_tv);
        waitFor(() -> backend.smsCode("13871000002") != null);
        type(register, R.id.wd_register_phonecode_et, backend.smsCode("13871000002"));
        type(register, R.id.wd_register_id_number_et, "420106850708234");
        tap(register, R.id.wd_register_login_tv);
        // 13871000002 already belongs to a seeded worker, so only the server refuses it, and the
        // worker rows stay at the seeded 3.
        waitForToast("该手机号已注册");
        assertEquals(3, backend.rows("workers").size());
        settle(2100);
        assertFalse(register.isFinishing());
    }
}
