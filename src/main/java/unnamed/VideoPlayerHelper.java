package unnamed;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/** Sets players up for a video and lets the one set up last go when its screen closes. */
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
