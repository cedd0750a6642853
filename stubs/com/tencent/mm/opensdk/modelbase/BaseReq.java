// 替身：微信开放 SDK（com.tencent.mm.opensdk:wechat-sdk-android）。真包的类没有 stack map frame，Robolectric 下过不了
// JVM 校验，微信本身也是外部应用。应用与微信之间的请求，放在 Intent 的 extras 里。
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

public abstract class BaseReq {
    public String transaction;

    public abstract int getType();

    public void toBundle(Bundle bundle) {
        bundle.putInt("_wxapi_command_type", getType());
        bundle.putString("_wxapi_basereq_transaction", transaction);
    }

    public void fromBundle(Bundle bundle) {
        transaction = bundle.getString("_wxapi_basereq_transaction");
    }
}
