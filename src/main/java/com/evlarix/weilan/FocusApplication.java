/*
 * Sets up the app's process-wide services when the application is created: storage, analytics and
 * Umeng push in every process, and, outside the ':channel' process, vendor push channels, routing,
 * crash reporting, the web core and remote configuration. A lifecycle callback counts started
 * activities and turns these counts into foreground and background events for Analytics. A push
 * notification click is reduced to a url string, which is empty when none is given, and opened
 * through TransparentActivity. Once push registration succeeds, a logged-in user's alias and tags
 * are bound to the device.
 */
package com.evlarix.weilan;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.evlarix.base.base.BaseApplication;
import com.evlarix.common.bean.UserBean;
import com.evlarix.common.services.ILoginService;
import com.evlarix.weilan.ui.activity.TransparentActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.entity.UMessage;

import java.util.HashMap;
import java.util.List;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

import unnamed.AppManager;
import unnamed.AppConfig;
import unnamed.ModuleInitializer;
import unnamed.ErrorHandler;
import unnamed.ErrorCallback;
import unnamed.ConfigLoader;
import unnamed.MmkvHelper;
import unnamed.Tasks;
import unnamed.Analytics;

public class FocusApplication extends BaseApplication {
    /**
     * Counts activities between onStart and onStop; a count of 0 means no activity of the app is
     * visible, and that is reported as going to the background.
     */
    public int startedActivityCount = 0;
    /**
     * Stays true until the first activity starts, so the launch itself is not reported as a return
     * to the foreground.
     */
    public boolean isFirstStart       = true;

    /**
     * Receives the channel id from the ConfigLoader callback in initPlatformConfig, stores it
     * through setToken, then reports startup to Analytics.
     */
    private void handleStartupEvent(String channelId) {
        setToken(channelId);
        Analytics.instance.onStartup();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // This is set before any isDebug() check below, because Umeng logging, the error callback
        // and ARouter debugging all read it.
        setDebug(false);

        Utils.init(this);
        // Both must be initialized before MmkvHelper reads the stored flag on the next lines.
        MMKV.initialize(this);

        MMKV mmkv = MmkvHelper.getInstance().getMmkv();
        // The empty default means a device with no stored flag skips the check. Only the two exact
        // values below switch AppConfig into debug mode.
        String flag = mmkv.getString("key_app_base_url_change_flag", "");
        if (!TextUtils.isEmpty(flag)) {
            if (flag.equals("13579") || flag.equals("258369")) {
                AppConfig.setDebugMode(true);
            }
        }

        // This runs before the process check, so Umeng push is set up in every process, including
        // the ':channel' one.
        initUmengPush();

        String currProcessName = ProcessUtils.getCurrentProcessName();
        if (!TextUtils.isEmpty(currProcessName)) {
            // For a package com.example.app, this matches 'com.example.app:channel', ignoring
            // case, and that process stops here. An empty process name falls through to the full
            // setup.
            boolean currIsTaskProcess = currProcessName.equalsIgnoreCase(AppUtils.getAppPackageName() + ":channel");
            if (currIsTaskProcess) {
                return;
            }
        }

        // Asks AppManager to finish the activities named by these two strings before the vendor
        // push channels are registered.
        AppManager.getInstance().finishActivity("com.evlarix.third.activity.MipushActivity");
        AppManager.getInstance().finishActivity("ui.activity.TransparentActivity");

        initVendorPush();

        ModuleInitializer.init(this);

        // For every error code and message, the callback returns the current isDebug() value.
        ErrorHandler.setCallback(new ErrorCallback() {
            @Override
            public boolean onError(int code, String message) {
                return isDebug();
            }
        });

        // ARouter needs logging and debug mode switched on before init is called.
        if (isDebug()) {
            ARouter.openLog();
            ARouter.openDebug();
        }

        // bindPushAliasAndTags looks up ILoginService through ARouter. If it runs in a process
        // where this init never happened, the exception is caught inside that method.
        ARouter.init(this);

        Tasks.instance.run();

        initTbsSettings();

        initBugly();
        initPlatformConfig();

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            public void onActivityStarted(Activity activity) {
                startedActivityCount++;

                // On first launch the count goes 0→1 and only isFirstStart is cleared before
                // onActivityStart. After pressing home, the stop takes it 1→0 and fires
                // onBackground. Returning takes it 0→1 and fires onForeground, then
                // onActivityStart. When one activity replaces another, the new one starts before
                // the old one stops, so the count never reaches 0.
                if (startedActivityCount == 1) {
                    if (isFirstStart) {
                        isFirstStart = false;
                    } else {
                        Analytics.instance.onForeground();
                    }
                    Analytics.instance.onActivityStart();
                }
            }

            public void onActivityResumed(Activity activity) {

            }

            public void onActivityPaused(Activity activity) {

            }

            public void onActivityStopped(Activity activity) {
                startedActivityCount--;

                if (startedActivityCount == 0) {
                    Analytics.instance.onBackground();
                }
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            public void onActivityDestroyed(Activity activity) {

            }
        });

        Analytics.instance.onReady();
    }

    /**
     * Crash reports are uploaded only from the process whose name equals the package name, or when
     * the name is unknown. Reports are delayed 1000 * 10 ms, which is 10 seconds, and the false
     * argument keeps Bugly's debug mode off.
     */
    public final void initBugly() {
        Context context = getApplicationContext();
        String packageName = context.getPackageName();
        String processName = ProcessUtils.getCurrentProcessName();
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        strategy.setAppReportDelay(1000 * 10);
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false, strategy);
    }

    /**
     * Loads platform configuration through ConfigLoader using the BaseApplication instance. The
     * channel id it reports is passed on to handleStartupEvent.
     */
    public final void initPlatformConfig() {
        ConfigLoader loader = new ConfigLoader(new ConfigLoader.OnStartupCallback() {
            @Override
            public void onStartupEvent(String channelId) {
                handleStartupEvent(channelId);
            }
        });
        loader.load(BaseApplication.getInstance());
    }

    /**
     * Turns on the speedy class loader and dex-loader service options of the Tencent X5 web core
     * through QbSdk.
     */
    public final void initTbsSettings() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
    }


    /**
     * Initializes Umeng with the app key, channel and secret from AppConfig, logging only when
     * isDebug() is true. It then installs the message and click handlers and registers the device.
     */
    public final void initUmengPush() {
        if (isDebug()) {
            UMConfigure.setLogEnabled(true);
        }
        UMConfigure.init(this, AppConfig.appKey, getChannel(), UMConfigure.DEVICE_TYPE_PHONE, AppConfig.appSecret);

        final PushAgent mPushAgent = PushAgent.getInstance(this);
        // Keeps at most 10 Umeng notifications shown at once.
        mPushAgent.setDisplayNotificationNumber(10);

        // Custom messages are ignored. Notification messages and their Notification objects are
        // left to the default handling.
        mPushAgent.setMessageHandler(new UmengMessageHandler() {
            public void dealWithCustomMessage(Context context, UMessage uMessage) {
            }

            @Override
            public void dealWithNotificationMessage(Context context, UMessage uMessage) {
                super.dealWithNotificationMessage(context, uMessage);

            }

            @Override
            public Notification getNotification(Context context, UMessage uMessage) {
                return super.getNotification(context, uMessage);
            }
        });
        mPushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
            @Override
            public void launchApp(Context context, UMessage uMessage) {
                // Each of these opens TransparentActivity with an empty url: a missing extras map,
                // a missing 'url' key, or a null or empty value.
                if (uMessage.extra != null && uMessage.extra.containsKey("url")) {
                    String url = uMessage.extra.get("url");
                    if (TextUtils.isEmpty(url))
                        openPushUrl(FocusApplication.this, "", context);
                    else
                        openPushUrl(FocusApplication.this, url, context);
                } else
                    openPushUrl(FocusApplication.this, "", context);
            }

            @Override
            public void openUrl(Context context, UMessage uMessage) {
                // Trimming makes a url of only spaces count as empty, so it is passed on as "".
                String url = uMessage.url.trim();
                if (TextUtils.isEmpty(url))
                    openPushUrl(FocusApplication.this, "", context);
                else
                    openPushUrl(FocusApplication.this, url, context);
            }
        });

        // Only a successful registration leads to alias and tag binding. The device token is not
        // used, and failures are ignored.
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                bindPushAliasAndTags(mPushAgent);
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
            }
        });
    }

    /**
     * Runs only for a logged-in user. It adds the user's alias with its type, then replaces the
     * device's tags if the user has tag ids.
     */
    public void bindPushAliasAndTags(PushAgent mPushAgent) {
        try {
            if (ARouter.getInstance().navigation(ILoginService.class).isLogin()) {
                UserBean bean = ARouter.getInstance().navigation(ILoginService.class).getUserInfo();
                mPushAgent.addAlias(bean.getUmAlias(), bean.getUmAliasType(), (isSuccess, message) -> {

                });
                // Each tag step starts inside the previous step's callback. So the delete receives
                // the list just read, and the add follows the delete.
                if (bean.getUmTagIds() != null) {
                    // Replace the user's tags: read them, clear, then add the current ones
                    mPushAgent.getTagManager().
                            getTags((boolean res, List<String> list) -> mPushAgent.getTagManager().
                                    deleteTags((boolean deleted, ITagManager.Result deleteResult) -> mPushAgent.getTagManager().
                                            addTags((boolean added, ITagManager.Result addResult) -> {

                                            }, bean.getUmTagIds()), list.toArray(new String[0])));
                }
            }
        } catch (Exception e) {
            // Any exception, such as a failed service lookup or missing user info, is printed and
            // swallowed so the registration callback does not throw.
            e.printStackTrace();
        }
    }

    /**
     * 通过TransparentActivity打开推送的url
     */
    public static void openPushUrl(FocusApplication application, String url, Context context) {
        // Both click handlers use this static entry, which only forwards to the given
        // application's startTransparentActivity.
        application.startTransparentActivity(url, context);
    }

    public final void startTransparentActivity(String url, Context context) {
        Intent intent = new Intent(context, TransparentActivity.class);
        intent.putExtra("url", url);
        // Marks the launch with umeng_push set to 1, next to the url, which may be empty.
        intent.putExtra("umeng_push", 1);
        // The click handlers may supply a non-activity context, and Android requires
        // FLAG_ACTIVITY_NEW_TASK to start an activity from one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    /**
     * Registers the Xiaomi, Huawei, Meizu, OPPO and vivo push channels. onCreate calls this only
     * outside the ':channel' process.
     */
    public final void initVendorPush() {
        MiPushRegistar.register(this, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        HuaWeiRegister.register(this);
        MeizuRegister.register(this, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");
        OppoRegister.register(this, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");
        VivoRegister.register(this);
    }
}
