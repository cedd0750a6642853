// 替身：GSYVideoPlayer（com.shuyu.gsyvideoplayer，Maven Central 上没有）。单例，记录当前播放的播放器（listener）和上一个（lastListener）。
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {
    private static GSYVideoManager videoManager;

    private GSYMediaPlayerListener listener;
    private GSYMediaPlayerListener lastListener;

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) videoManager = new GSYVideoManager();
        return videoManager;
    }

    public static void releaseAllVideos() {
        GSYVideoManager manager = instance();
        GSYMediaPlayerListener playing = manager.listener;
        manager.listener = null;
        if (playing != null) playing.onCompletion();
    }

    public static boolean backFromWindowFull(Context context) {
        GSYMediaPlayerListener playing = instance().listener;
        if (playing instanceof GSYBaseVideoPlayer && ((GSYBaseVideoPlayer) playing).isIfCurrentIsFullscreen()) {
            playing.onBackFullscreen();
            return true;
        }
        return false;
    }

    public GSYMediaPlayerListener listener() {
        return listener;
    }

    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    public GSYMediaPlayerListener lastListener() {
        return lastListener;
    }

    public void setLastListener(GSYMediaPlayerListener lastListener) {
        this.lastListener = lastListener;
    }
}
