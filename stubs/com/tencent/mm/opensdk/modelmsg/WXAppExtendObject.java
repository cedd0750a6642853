// 替身：微信开放 SDK（com.tencent.mm.opensdk，发布的类过不了 JVM 校验，微信是外部应用）。微信交回应用的数据。
package com.tencent.mm.opensdk.modelmsg;

import android.os.Bundle;

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {
    public String extInfo;
    public String filePath;

    public String type() {
        return "appdata";
    }

    public void toBundle(Bundle bundle) {
        bundle.putString("_wxappextendobject_extInfo", extInfo);
        bundle.putString("_wxappextendobject_filePath", filePath);
    }
}
