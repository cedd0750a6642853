// 替身：友盟分享（com.umeng.socialize，Maven Central 上没有）。按 url 给出的分享图片。
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final String imageUrl;

    public UMImage(Context context, String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
