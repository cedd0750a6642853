/*
 * Application subclass that keeps a static reference to itself, set in onCreate. It also holds
 * in-memory debug, reload and token values. getChannel reads the channel name from the app's
 * manifest meta-data.
 */
package com.evlarix.base.base;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class BaseApplication extends Application {
    /**
     * Null until the framework has called onCreate.
     */
    private static BaseApplication instance;
    private boolean debug;
    private boolean needReload;
    private String token = "";

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setNeedReload(boolean needReload) {
        this.needReload = needReload;
    }

    public void setToken(String token) {
        // Null is stored as an empty string, so token is never null.
        this.token = token == null ? "" : token;
    }

    /** 渠道号，取自 manifest 的 UMENG_CHANNEL */
    public String getChannel() {
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            // String.valueOf also turns non-string meta-data values, such as a number, into a
            // usable channel name.
            if (meta != null && meta.get("UMENG_CHANNEL") != null) {
                return String.valueOf(meta.get("UMENG_CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // Used when the package lookup fails or the meta-data entry is absent.
        return "official";
    }
}
