package unnamed;

import android.app.Application;

/** Starts the modules the screens rely on: the activity stack and the API client. */
public class ModuleInitializer {
    public static void init(Application application) {
        AppManager.init(application);
        ApiClientHolder.init();
    }
}
