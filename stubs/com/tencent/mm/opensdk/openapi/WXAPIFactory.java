// 替身：微信开放 SDK（com.tencent.mm.opensdk，发布的类过不了 JVM 校验，微信是外部应用）。请求以 Intent 发给微信（com.tencent.mm），
// 未安装时拒绝；回应以 Intent 到达应用的 wxapi.WXEntryActivity，由它交到这里。
package com.tencent.mm.opensdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;

public class WXAPIFactory {
    private static final String WECHAT = "com.tencent.mm";

    /**
     * checkSignature is ignored; the real SDK verifies the installed WeChat's signing certificate
     * when it is true.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new Api(context.getApplicationContext(), appId);
    }

    private static class Api implements IWXAPI {
        private final Context context;
        private String appId;
        private boolean registered;

        Api(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        public boolean registerApp(String id) {
            appId = id;
            registered = true;
            return true;
        }

        public void unregisterApp() {
            registered = false;
        }

        public boolean isWXAppInstalled() {
            try {
                context.getPackageManager().getPackageInfo(WECHAT, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        public boolean openWXApp() {
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(WECHAT);
            if (launch == null) return false;
            context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        }

        public boolean sendReq(BaseReq req) {
            // Unlike the real SDK, the request is not checked with checkArgs first, so an
            // incomplete request is still sent.
            if (!isWXAppInstalled()) return false;
            Bundle extras = new Bundle();
            req.toBundle(extras);
            extras.putString("_mmessage_appId", appId);
            extras.putString("_mmessage_appPackage", context.getPackageName());
            Intent intent = new Intent().setComponent(new ComponentName(WECHAT, WECHAT + ".plugin.base.stub.WXEntryActivity"))
                    .putExtras(extras).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        }

        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            Bundle extras = intent == null ? null : intent.getExtras();
            if (extras == null || !extras.containsKey("_wxapi_command_type")) return false;
            switch (extras.getInt("_wxapi_command_type")) {
                case ConstantsAPI.COMMAND_SENDAUTH:
                    handler.onResp(new SendAuth.Resp(extras));
                    return true;
                case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                    handler.onResp(new SendMessageToWX.Resp(extras));
                    return true;
                case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                    // The incoming request is built empty, without reading its message from the
                    // extras as the real SDK does.
                    handler.onReq(new ShowMessageFromWX.Req());
                    return true;
                default:
                    return false;
            }
        }
    }
}
