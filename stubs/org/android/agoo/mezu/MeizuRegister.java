// 替身：友盟厂商推送（org.android.agoo，Maven Central 上没有）。厂商推送服务不在这里，register() 不注册，只打一行日志。
package org.android.agoo.mezu;

import android.content.Context;
import android.util.Log;

public class MeizuRegister {
    public static void register(Context context, String appId, String appKey) {
        Log.i("agoo", "Meizu push is not available here; nothing registered");
    }
}
