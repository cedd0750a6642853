// 替身：友盟推送（见 PushAgent）。标签操作的结果。
package com.umeng.message.common.inter;

public interface ITagManager {
    class Result {
        public String status = "ok";
        public int remain;
    }
}
