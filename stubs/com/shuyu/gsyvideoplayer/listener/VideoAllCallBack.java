// 替身：GSYVideoPlayer（com.shuyu.gsyvideoplayer，Maven Central 上没有）。objects[0] 是标题，objects[1] 是播放器。
package com.shuyu.gsyvideoplayer.listener;

/**
 * Holds only four of the real callbacks.
 */
public interface VideoAllCallBack {
    void onStartPrepared(String url, Object... objects);

    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
