// Stand-in for Umeng vendor push (org.android.agoo), not served by Maven Central: the vendor push service is an
// outside service that is not here, so register() registers nothing and logs one line.
package org.android.agoo.oppo;

import android.content.Context;
import android.util.Log;

public class OppoRegister {
    public static void register(Context context, String appKey, String appSecret) {
        Log.i("agoo", "OPPO push is not available here; nothing registered");
    }
}
