package unnamed;

import com.evlarix.base.base.BaseApplication;

/** Build settings: the Umeng keys, the default API address and the debug switch. */
public class AppConfig {
    public static String appKey = "YOUR_UMENG_APP_KEY";
    public static String appSecret = "YOUR_UMENG_MESSAGE_SECRET";
    /** The API address used unless one was typed on the login screen. */
    public static final String BASE_URL = "https://api.evlarix.example/";

    public static void setDebugMode(boolean debug) {
        BaseApplication.getInstance().setDebug(debug);
    }
}
