// 替身：微信开放 SDK（com.tencent.mm.opensdk:wechat-sdk-android）。真包的类没有 stack map frame，Robolectric 下过不了
// JVM 校验，微信本身也是外部应用。请求和响应的命令类型。
package com.tencent.mm.opensdk.constants;

public final class ConstantsAPI {
    public static final int COMMAND_SENDAUTH = 1;
    public static final int COMMAND_SENDMESSAGE_TO_WX = 2;
    public static final int COMMAND_SHOWMESSAGE_FROM_WX = 4;
    public static final int COMMAND_LAUNCH_WX_MINIPROGRAM = 19;
}
