/*
 * Receives WeChat SDK callbacks. onCreate or onNewIntent hands the incoming intent to the IWXAPI,
 * which calls back onReq or onResp on this same activity. onResp turns a granted sign-in into a
 * WeiXin event and forwards a mini-program reply as the raw BaseResp, both on the default
 * EventBus. Subscribers therefore receive them after this screen has asked to finish. Every path
 * that gets a callback, and every intent the SDK refuses, ends in finish().
 */
package com.jaldaria.hzjjcleaningandroidapp.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jaldaria.hzjjcleaningandroidapp.helper.LogUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * The screen WeChat opens by name (<package>.wxapi.WXEntryActivity) to hand back the reply to a
 * request sent through the SDK. It shows nothing: the reply is passed on over EventBus and the
 * screen closes at once.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "ContentValues";

    // Must be the app id FragmentMe registers, or the SDK rejects the reply.
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    /**
     * Created in onCreate and reused by onNewIntent. Android calls onNewIntent only on an instance
     * that already exists, so the field is set by then.
     */
    private IWXAPI iwxapi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iwxapi = WXAPIFactory.createWXAPI(this, WX_APP_ID, false);
        // handleIntent returns false for an intent that does not come from WeChat; nothing is
        // called back then, so the screen must close itself.
        if (!iwxapi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the newest intent, so later reads see this
        // reply rather than the one that first created the screen.
        setIntent(intent);
        if (!iwxapi.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // A request started from WeChat is not acted on; the screen just closes.
        finish();
    }

    /**
     * Only a granted sign-in carries an auth code; a cancelled or denied one posts nothing, so
     * FragmentMe does not start a token exchange without a code. A mini program's reply (a payment
     * or 关注公众号) is posted as it is, for the onResp(BaseResp) of the screen that launched it.
     */
    @Override
    public void onResp(BaseResp baseResp) {
        LogUtil.msg(TAG, "WXEntryActivity onResp type = " + baseResp.getType() + " errCode = " + baseResp.errCode);
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            // Type 1 marks a sign-in reply in WeiXin. errCode is always ERR_OK here because of the
            // check above.
            EventBus.getDefault().post(new WeiXin(1, baseResp.errCode, ((SendAuth.Resp) baseResp).code));
        } else if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            EventBus.getDefault().post(baseResp);
        }
        // Reached for every reply, including one that matches neither branch and is only logged.
        finish();
    }
}
