/*
 * Setup at application start: AppManager first, then ApiClientHolder, in that order.
 */
package unnamed;

import android.app.Application;

public class ModuleInitializer {
    public static void init(Application application) {
        AppManager.init(application);
        ApiClientHolder.init();
    }
}
