// 替身：GSYVideoPlayer（com.shuyu.gsyvideoplayer，Maven Central 上没有）。
package com.shuyu.gsyvideoplayer.listener;

/**
 * Has only some of the real listener's methods.
 */
public interface GSYMediaPlayerListener {
    void onVideoPause();

    void onVideoResume(boolean seek);

    void onCompletion();

    void onBackFullscreen();
}
