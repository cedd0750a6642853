// Stand-in for Umeng vendor push (org.android.agoo), not served by Maven Central: the vendor push service is an
// outside service that is not here, so register() registers nothing and logs one line.
package org.android.agoo.huawei;

import android.app.Application;
import android.util.Log;

public class HuaWeiRegister {
    public static void register(Application application) {
        Log.i("agoo", "Huawei push is not available here; nothing registered");
    }
}
