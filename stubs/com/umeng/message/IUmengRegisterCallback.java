// 替身：友盟推送（com.umeng.umsdk:push，发布的类过不了 JVM 校验）。注册结果回调。
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
