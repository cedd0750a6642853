// 替身：友盟推送（见 PushAgent）。一条推送消息。
package com.umeng.message.entity;

import java.util.HashMap;
import java.util.Map;

public class UMessage {
    public String title = "";
    public String text = "";
    public String url = "";
    /** "go_url" 打开 url，其他值打开应用 */
    public String after_open = "go_app";
    public Map<String, String> extra = new HashMap<>();
}
