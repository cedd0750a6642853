// Stand-in for Umeng vendor push (org.android.agoo), not served by Maven Central: the receiver of Meizu push
// messages; the Meizu push service is an outside service that is not here, so nothing ever arrives.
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
