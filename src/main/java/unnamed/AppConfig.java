/*
 * Holds app-wide keys and the default server address, and passes a debug switch to the base
 * application instance.
 */
package unnamed;

import com.evlarix.base.base.BaseApplication;

public class AppConfig {
    public static String appKey = "YOUR_UMENG_APP_KEY";
    public static String appSecret = "YOUR_UMENG_MESSAGE_SECRET";
    /** 登录页没填地址时用的接口地址 */
    public static final String BASE_URL = "https://api.evlarix.example/";

    public static void setDebugMode(boolean debug) {
        BaseApplication.getInstance().setDebug(debug);
    }
}
