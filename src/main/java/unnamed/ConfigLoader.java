/*
 * Passes the application's channel to the callback given at construction. The callback fires only
 * when load is called, once per call.
 */
package unnamed;

import com.evlarix.base.base.BaseApplication;

/** 加载平台配置（渠道）并上报启动 */
public class ConfigLoader {
    public interface OnStartupCallback {
        void onStartupEvent(String channelId);
    }

    private final OnStartupCallback callback;

    public ConfigLoader(OnStartupCallback callback) {
        this.callback = callback;
    }

    public void load(BaseApplication application) {
        callback.onStartupEvent(application.getChannel());
    }
}
