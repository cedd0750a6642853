// Stand-in for Umeng share (com.umeng.socialize), not served by Maven Central: an image to share, given by its url.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final String imageUrl;

    public UMImage(Context context, String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
