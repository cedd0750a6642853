// 替身：友盟分享（com.umeng.socialize，Maven Central 上没有）。分享平台。
package com.umeng.socialize.bean;

public enum SHARE_MEDIA { WEIXIN, WEIXIN_CIRCLE, SINA, QQ, QZONE, DOUYIN, KUAISHOU }
