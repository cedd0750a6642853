/*
 * Keeps a static reference to the last player passed to setUp. release frees only that player and
 * clears the reference, so a second release does nothing.
 */
package unnamed;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/** 记住最后设置的播放器，页面关闭时释放 */
public class VideoPlayerHelper {
    private static GSYBaseVideoPlayer current;

    public static void setUp(GSYBaseVideoPlayer player, String url, boolean cacheWithPlay, String title) {
        current = player;
        player.setUp(url, cacheWithPlay, title);
    }

    public static void release() {
        if (current != null) {
            current.release();
            current = null;
        }
    }
}
