// 替身：友盟厂商推送（org.android.agoo，Maven Central 上没有）。魅族推送消息的接收器；魅族推送服务不在这里，什么也收不到。
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MeizuPushReceiver extends BroadcastReceiver {
    public MeizuPushReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
