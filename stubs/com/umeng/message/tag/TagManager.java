// 替身：友盟推送（见 PushAgent）。推送服务不在这里，设备的标签存在本地。
package com.umeng.message.tag;

import com.umeng.message.common.inter.ITagManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TagManager {
    public interface TCallBack {
        void onMessage(boolean isSuccess, ITagManager.Result result);
    }

    public interface TagListCallBack {
        void onMessage(boolean isSuccess, List<String> result);
    }

    private final List<String> tags = new ArrayList<>();

    public void getTags(TagListCallBack callback) {
        callback.onMessage(true, new ArrayList<>(tags));
    }

    public void addTags(TCallBack callback, String... add) {
        for (String tag : add) if (!tags.contains(tag)) tags.add(tag);
        callback.onMessage(true, result());
    }

    public void deleteTags(TCallBack callback, String... delete) {
        tags.removeAll(Arrays.asList(delete));
        callback.onMessage(true, result());
    }

    private ITagManager.Result result() {
        ITagManager.Result result = new ITagManager.Result();
        result.remain = 64 - tags.size();
        return result;
    }
}
