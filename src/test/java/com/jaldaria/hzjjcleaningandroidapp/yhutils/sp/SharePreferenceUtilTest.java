package com.jaldaria.hzjjcleaningandroidapp.yhutils.sp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.HZUserInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The session lives in "SP_UserInfo": login saves the worker bean, every screen reads it back, and
 * logout or the seven-day expiry removes it.
 */
@RunWith(RobolectricTestRunner.class)
public class SharePreferenceUtilTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void savedUserReadsBackUntilRemoved() {
        assertNull(SharePreferenceUtil.getBean(context, "SP_UserInfo"));

        HZUserInfoBean user = new HZUserInfoBean();
        user.setWorkerId("w-17");
        user.setPhone("13812345678");
        user.setUid("");
        SharePreferenceUtil.setBean(context, "SP_UserInfo", user);

        HZUserInfoBean read = (HZUserInfoBean) SharePreferenceUtil.getBean(context, "SP_UserInfo");
        assertEquals(user.toString(), read.toString());

        SharePreferenceUtil.remove(context, "SP_UserInfo");
        assertNull(SharePreferenceUtil.getBean(context, "SP_UserInfo"));
    }

    @Test
    public void valuesKeepTheirTypeAndMissingKeysGiveTheDefault() {
        assertEquals("0", SharePreferenceUtil.getString(context, "SP_UserAgreement", "0"));

        SharePreferenceUtil.setValue(context, "SP_UserAgreement", "1");
        SharePreferenceUtil.setValue(context, "SP_TrainingRecordsCount", 60);

        assertEquals("1", SharePreferenceUtil.getString(context, "SP_UserAgreement", "0"));
        assertEquals(60, SharePreferenceUtil.getInt(context, "SP_TrainingRecordsCount", 0));
    }
}
