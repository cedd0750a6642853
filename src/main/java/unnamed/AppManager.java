package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.evlarix.weilan.ui.activity.TransparentActivity;

import java.util.ArrayList;
import java.util.List;

/** The stack of the app's live activities. */
public class AppManager implements Application.ActivityLifecycleCallbacks {
    private static AppManager INSTANCE = new AppManager();
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    /** Starts tracking the activities of this application. */
    public static void init(Application application) {
        INSTANCE = new AppManager();
        application.registerActivityLifecycleCallbacks(INSTANCE);
    }

    public int getActivityCount() {
        return activities.size();
    }

    public Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public Activity getCurrentActivity() {
        return getTopActivity();
    }

    public Activity currentActivity() {
        return getTopActivity();
    }

    /** Finishes every live activity of the given class name (full or ending in it). */
    public void finishActivity(String className) {
        for (Activity activity : new ArrayList<>(activities)) {
            String name = activity.getClass().getName();
            if (name.equals(className) || name.endsWith("." + className)) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // not the push / link trampoline: it asks whether any screen of the app is alive
        if (!(activity instanceof TransparentActivity)) activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
