package unnamed;

import com.evlarix.base.base.BaseApplication;

/** Loads the platform configuration (the distribution channel) and reports the start-up. */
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
