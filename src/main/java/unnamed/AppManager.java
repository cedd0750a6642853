/*
 * Tracks live activities in creation order through lifecycle callbacks. Created activities are
 * appended and destroyed ones removed, so the last entry is the most recently created one still
 * alive. init replaces the singleton and registers it with the application. Only the instance init
 * creates receives callbacks, so it must run at startup before any tracking is relied on.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.evlarix.weilan.ui.activity.TransparentActivity;

import java.util.ArrayList;
import java.util.List;

/** 存活的 Activity 栈 */
public class AppManager implements Application.ActivityLifecycleCallbacks {
    private static AppManager INSTANCE = new AppManager();
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public static void init(Application application) {
        INSTANCE = new AppManager();
        application.registerActivityLifecycleCallbacks(INSTANCE);
    }

    public int getActivityCount() {
        return activities.size();
    }

    public Activity getTopActivity() {
        // Top means most recently created, not necessarily resumed; returns null when no activity
        // is tracked.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public Activity getCurrentActivity() {
        return getTopActivity();
    }

    public Activity currentActivity() {
        return getTopActivity();
    }

    /** 关闭该类名（全名或以其结尾）的所有 Activity */
    public void finishActivity(String className) {
        // Iterates a copy, so the list can change while the loop runs without a
        // ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activities)) {
            String name = activity.getClass().getName();
            // The dot prefix stops a short name such as MainActivity from matching
            // OtherMainActivity.
            if (name.equals(className) || name.endsWith("." + className)) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // 推送/链接的中转页不算：它要据此判断 app 是否还有页面存活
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
