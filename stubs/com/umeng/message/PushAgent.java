// 替身：友盟推送（com.umeng.umsdk:push，发布的类没有栈映射帧，Robolectric 下过不了 JVM 校验；推送服务在外部）。
// 只保存处理器、别名和标签；注册总是报推送服务不可达，消息只经 deliver() / click() 送来，如同推送服务交来。
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;
import com.umeng.message.tag.TagManager;

public class PushAgent {
    private static PushAgent instance;
    private final Context context;
    private final TagManager tagManager = new TagManager();
    private UmengMessageHandler messageHandler = new UmengMessageHandler();
    private UmengNotificationClickHandler clickHandler = new UmengNotificationClickHandler();
    private int displayNotificationNumber;
    private String alias;
    private String aliasType;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) instance = new PushAgent(context);
        return instance;
    }

    public void setDisplayNotificationNumber(int number) {
        displayNotificationNumber = number;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        clickHandler = handler;
    }

    public void register(IUmengRegisterCallback callback) {
        callback.onFailure("-1", "push service not reachable");
    }

    public void addAlias(String alias, String type, UTrack.ICallBack callback) {
        this.alias = alias;
        this.aliasType = type;
        // Success is reported at once on the calling thread without reaching any push service,
        // whereas Umeng confirms the alias with its server.
        callback.onMessage(true, "");
    }

    public String getAlias() {
        return alias;
    }

    public String getAliasType() {
        return aliasType;
    }

    public TagManager getTagManager() {
        return tagManager;
    }

    /** 推送服务送来的通知消息 */
    public void deliver(UMessage message) {
        messageHandler.dealWithNotificationMessage(context, message);
    }

    /** 用户点击了本应用的通知 */
    public void click(UMessage message) {
        clickHandler.handleMessage(context, message);
    }
}
