/*
 * Receives results that the WeChat SDK delivers by intent, hands each successful auth code or
 * share result to one listener held by ShareLoginUtil, and then closes. onCreate and onNewIntent
 * both pass the intent to the shared API's handleIntent, which calls back onReq or onResp here.
 * Each callback ends with finish(), so the activity lasts for one delivery only.
 */
package com.evlarix.weilan.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import unnamed.ShareLoginListener;
import unnamed.ShareLoginUtil;
import unnamed.ToastUtils;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            ShareLoginUtil.getInstance().getWxApi().handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent() calls see this delivery rather than the
        // launching one.
        setIntent(intent);
        ShareLoginUtil.getInstance().getWxApi().handleIntent(intent, this);
    }

    // 微信发送请求到第三方应用
    @Override
    public void onReq(BaseReq req) {
        // 4：微信展示消息的请求
        if (req.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
            WXMediaMessage wxMsg = ((ShowMessageFromWX.Req) req).message;
            WXAppExtendObject obj = (WXAppExtendObject) wxMsg.mediaObject;

            StringBuffer msg = new StringBuffer(); // 组织消息内容
            msg.append("description: ");
            msg.append(wxMsg.description);
            msg.append("\n");
            msg.append("extInfo: ");
            msg.append(obj.extInfo);
            msg.append("\n");
            msg.append("filePath: ");
            msg.append(obj.filePath);

        }
        // Runs for every request type, not only the show-message case.
        finish();
    }

    //第三方应用发送请求到微信，并且当前正在运行的activity在是当前第三方应用请求中声明的接收请求及响应的WXEntryActivity时，它收到请求后会回调到该接口，处理完逻辑并返回结果
    @Override
    public void onResp(final BaseResp resp) {
        // An errCode of 0 means success; cancelled or denied results skip both branches and no
        // listener is told.
        if(resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == 0){
            //用户同意
            final String code = ((SendAuth.Resp)resp).code;
            // A null or empty code counts as a failure, so no listener is called.
            if (TextUtils.isEmpty(code)){
                ToastUtils.show("授权失败，请重试！");
            }else {
                handleAuthCode(code);
            }
        }else if(resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX && resp.errCode == 0){
            //分享成功
            handleShareResult();

        }
        finish();
    }

    public final void handleAuthCode(String code) {
        // Only the first non-null listener gets the code; it is removed and the method returns
        // straight away, so the loop never advances after the removal.
        for (ShareLoginListener r : ShareLoginUtil.getInstance().getCallbacks()) {
            if (r != null) {
                r.onAuthCode(code);
                ShareLoginUtil.getInstance().removeCallback(r);
                return;
            }
        }

        // Reached when the list is empty or holds only nulls.
        ToastUtils.show("授权失败，请重试！");
    }

    public final void handleShareResult() {
        // Same single-listener rule as handleAuthCode, but with no toast when no listener is
        // found.
        for (ShareLoginListener r : ShareLoginUtil.getInstance().getCallbacks()) {
            if (r != null) {
                r.onShareSuccess();
                ShareLoginUtil.getInstance().removeCallback(r);
                return;
            }
        }

    }
}
