// Stand-in for ARouter (com.alibaba.android.arouter): the served arouter-api finds routes by scanning dex files,
// which a JVM lacks. init() builds the route table from the @Route annotations of the app's classes (RouteScanner);
// navigation starts activities with the postcard's extras, returns new fragments, or the one instance of a provider.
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

    public static void openDebug() {
        debuggable = true;
    }

    public static ARouter getInstance() {
        if (!hasInit) throw new IllegalStateException("ARouter::Init::Invoke init(context) first!");
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** The provider whose class has a @Route and implements the service type, or null. */
    @SuppressWarnings("unchecked")
    public <T> T navigation(Class<? extends T> service) {
        synchronized (ARouter.class) {
            for (Class<?> type : routes.values()) {
                if (IProvider.class.isAssignableFrom(type) && service.isAssignableFrom(type)) return (T) provider(type);
            }
        }
        Log.w(TAG, "No provider implements " + service.getName());
        return null;
    }

    /** Goes where the postcard points: see Postcard.navigation. requestCode < 0: no result wanted. */
    public Object navigation(Context context, Postcard postcard, int requestCode) {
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
            if (postcard.getFlags() != 0) intent.setFlags(postcard.getFlags());
            if (!(from instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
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
