// Stand-in for Umeng push (see PushAgent): the result of a tag operation.
package com.umeng.message.common.inter;

public interface ITagManager {
    class Result {
        public String status = "ok";
        public int remain;
    }
}
