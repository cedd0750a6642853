// 替身：友盟厂商推送（org.android.agoo，Maven Central 上没有）。厂商推送服务不在这里，register() 不注册，只打一行日志。
package org.android.agoo.huawei;

import android.app.Application;
import android.util.Log;

public class HuaWeiRegister {
    public static void register(Application application) {
        Log.i("agoo", "Huawei push is not available here; nothing registered");
    }
}
