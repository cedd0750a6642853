// Stand-in for Umeng push (com.umeng.umsdk:push): the served SDK's classes carry no stack map frames
// and fail the JVM's verifier under Robolectric, and its push service is outside. The agent keeps
// its handlers, alias and tags; registration reports that the push service cannot be reached, and
// messages arrive only through deliver() / click(), as the push service would hand them over.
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

    /** A notification message arriving from the push service. */
    public void deliver(UMessage message) {
        messageHandler.dealWithNotificationMessage(context, message);
    }

    /** The user tapped a notification of this app. */
    public void click(UMessage message) {
        clickHandler.handleMessage(context, message);
    }
}
