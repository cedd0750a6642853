// 替身：友盟推送（见 PushAgent）。别名回调。
package com.umeng.message;

public class UTrack {
    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
