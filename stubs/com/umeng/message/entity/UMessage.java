// Stand-in for Umeng push (see PushAgent): a push message.
package com.umeng.message.entity;

import java.util.HashMap;
import java.util.Map;

public class UMessage {
    public String title = "";
    public String text = "";
    public String url = "";
    /** "go_url" opens [url]; anything else opens the app. */
    public String after_open = "go_app";
    public Map<String, String> extra = new HashMap<>();
}
