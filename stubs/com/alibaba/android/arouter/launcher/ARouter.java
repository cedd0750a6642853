// 替身：ARouter（com.alibaba.android.arouter）。真包靠扫描 dex 找路由，JVM 上没有 dex；init() 从应用类上的 @Route 建路由表
// （RouteScanner）。navigation 启动 activity、返回新 fragment 或单例 provider。
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.HashMap;
import java.util.Map;

public final class ARouter {
    private static final String TAG = "ARouter";
    private static final ARouter INSTANCE = new ARouter();

    private static volatile boolean hasInit;
    private static boolean logEnabled;
    private static boolean debuggable;
    private static Application application;
    private static final Map<String, Class<?>> routes = new HashMap<>();
    private static final Map<Class<?>, IProvider> providers = new HashMap<>();

    private ARouter() {
    }

    public static synchronized void init(Application app) {
        application = app;
        routes.clear();
        providers.clear();
        ClassLoader loader = app.getClass().getClassLoader();
        for (Map.Entry<String, String> route : RouteScanner.scan(app.getClass()).entrySet()) {
            try {
                routes.put(route.getKey(), Class.forName(route.getValue(), false, loader));
            } catch (ClassNotFoundException | LinkageError e) {
                Log.w(TAG, "route " + route.getKey() + ": cannot load " + route.getValue(), e);
            }
        }
        hasInit = true;
        if (logEnabled) Log.i(TAG, "ARouter init over, " + routes.size() + " routes");
    }

    public static void openLog() {
        logEnabled = true;
    }

    /**
     * The flag is stored but nothing here reads it; in the library, debug mode also shows a toast
     * when no route matches a path.
     */
    public static void openDebug() {
        debuggable = true;
    }

    public static ARouter getInstance() {
        // Throws IllegalStateException, where the library throws its own InitException with this
        // message.
        if (!hasInit) throw new IllegalStateException("ARouter::Init::Invoke init(context) first!");
        return INSTANCE;
    }

    /**
     * Any path, even null or empty, is accepted here; the library throws when the path is empty.
     */
    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** 带 @Route 且实现该服务类型的 provider，没有则 null */
    @SuppressWarnings("unchecked")
    public <T> T navigation(Class<? extends T> service) {
        synchronized (ARouter.class) {
            for (Class<?> type : routes.values()) {
                // When several routed providers implement the service, HashMap iteration order
                // decides which one is returned.
                if (IProvider.class.isAssignableFrom(type) && service.isAssignableFrom(type)) return (T) provider(type);
            }
        }
        Log.w(TAG, "No provider implements " + service.getName());
        return null;
    }

    /** 见 Postcard.navigation；requestCode < 0 表示不需要返回结果 */
    public Object navigation(Context context, Postcard postcard, int requestCode) {
        // No interceptors, degrade service or navigation callback run here; a missing route only
        // logs a warning and returns null.
        Class<?> target;
        synchronized (ARouter.class) {
            target = routes.get(postcard.getPath());
        }
        if (target == null) {
            Log.w(TAG, "There is no route match the path [" + postcard.getPath() + "]");
            return null;
        }
        if (logEnabled) Log.i(TAG, "navigation " + postcard.getPath() + " -> " + target.getName());
        if (Activity.class.isAssignableFrom(target)) {
            Context from = context != null ? context : application;
            Intent intent = new Intent(from, target);
            intent.putExtras(postcard.getExtras());
            if (!(from instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The activity starts on the calling thread; the library posts the start to the main
            // thread.
            if (requestCode >= 0 && from instanceof Activity) ((Activity) from).startActivityForResult(intent, requestCode);
            else from.startActivity(intent);
            if (from instanceof Activity && postcard.getEnterAnim() != -1 && postcard.getExitAnim() != -1) {
                ((Activity) from).overridePendingTransition(postcard.getEnterAnim(), postcard.getExitAnim());
            }
            return null;
        }
        if (Fragment.class.isAssignableFrom(target)) {
            Fragment fragment = (Fragment) newInstance(target);
            fragment.setArguments(postcard.getExtras());
            return fragment;
        }
        if (IProvider.class.isAssignableFrom(target)) {
            synchronized (ARouter.class) {
                return provider(target);
            }
        }
        Log.w(TAG, "route " + postcard.getPath() + " is neither activity, fragment nor provider: " + target.getName());
        return null;
    }

    private static IProvider provider(Class<?> type) {
        IProvider provider = providers.get(type);
        if (provider == null) {
            provider = (IProvider) newInstance(type);
            providers.put(type, provider);
            provider.init(application);
        }
        return provider;
    }

    private static Object newInstance(Class<?> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter: cannot create " + type.getName(), e);
        }
    }
}
