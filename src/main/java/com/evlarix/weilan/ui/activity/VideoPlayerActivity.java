/*
 * Full-screen video page that plays one fixed URL through a GSY video player held in the data
 * binding. playVideo wires the back button, creates an OrientationUtils that stays disabled until
 * the player reports onPrepared, and starts playback. After that, orientation and back events are
 * forwarded to the player and to the helper. The paused flag, set in onPause and cleared in
 * onResume, controls rotation handling. onDestroy releases the player, the shared GSYVideoManager
 * state and the orientation helper.
 */
package com.evlarix.weilan.ui.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.OrientationEventListener;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evlarix.base.activity.MvvmBaseActivity;
import com.evlarix.weilan.R;
import com.gyf.immersionbar.ImmersionBar;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.lang.reflect.Field;

import unnamed.BaseViewModel;
import unnamed.ActivityVideoplayerLayoutBinding;
import unnamed.VideoPlayerHelper;

@Route(path = "/Video/video")
public class VideoPlayerActivity extends MvvmBaseActivity<ActivityVideoplayerLayoutBinding, BaseViewModel<Object, Object>> {

    /**
     * Switch for rotation handling in onConfigurationChanged; it starts true and is only read in
     * this class.
     */
    public boolean orientationEnabled = true;

    //旋转方法
    public OrientationUtils orientationUtils;

    /**
     * True between onPause and onResume, so configuration changes that arrive while the page is in
     * the background are not forwarded to the player.
     */
    public boolean paused;

    public static OrientationUtils getOrientationUtils(VideoPlayerActivity videoPlayerActivity) {
        return videoPlayerActivity.orientationUtils;
    }

    /**
     * There is no binding variable and no view model: getVariableId returns 0 and createViewModel
     * returns null, so the page works only through binding.
     */
    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_videoplayer_layout;
    }

    @Override
    public BaseViewModel<Object, Object> createViewModel() {
        return null;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onBackPressed() {
        // First restores portrait if the video was rotated, then lets GSYVideoManager leave window
        // full-screen. If that consumes the back press, the activity stays open.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this))
            return;
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (orientationEnabled && !paused) {
            // Passes the orientation helper so the player can enter or leave full-screen to match
            // the new orientation.
            binding.videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is first used after super.onCreate returns; the player's title bar view is
        // registered so ImmersionBar can offset it under the transparent status bar.
        ImmersionBar.with(this)
                .titleBar(binding.videoPlayer.getTitleBarView())
                .transparentStatusBar()
                .transparentNavigationBar()
                .transparentBar()
                .init();
        String videoUrl = "http://videoqiniu.laosiji.com/1T1S15aaoOyh_PkYT8d5qQ2I8u4=/lltlwR-TLmPSofzCt6zXdjy4fFJS";
        playVideo(videoUrl);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restores the manager's previous listener and clears the saved one before releasing, so
        // the shared GSYVideoManager stops pointing at this player.
        binding.videoPlayer.getGSYVideoManager().setListener(binding.videoPlayer.getGSYVideoManager().lastListener());
        binding.videoPlayer.getGSYVideoManager().setLastListener(null);
        binding.videoPlayer.release();
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
            // After releasing the listener, reflection nulls the helper's activity field and the
            // sensor listener and manager inside its OrientationEventListener, dropping references
            // to this activity. All steps share one try block, so a missing field skips the
            // remaining steps and only prints a stack trace.
            try {
                Field mOrientationEventListener = OrientationUtils.class.getDeclaredField("mOrientationEventListener");
                Field mActivity = OrientationUtils.class.getField("mActivity");
                mActivity.setAccessible(true);
                mActivity.set(orientationUtils,null);
                mOrientationEventListener.setAccessible(true);
                OrientationEventListener orientationListener = (OrientationEventListener) mOrientationEventListener.get(orientationUtils);
                Field mSensorEventListener = OrientationEventListener.class.getDeclaredField("mSensorEventListener");
                mSensorEventListener.setAccessible(true);
                mSensorEventListener.set(orientationListener,null);

                Field mSensorManager = OrientationEventListener.class.getDeclaredField("mSensorManager");
                mSensorManager.setAccessible(true);
                mSensorManager.set(orientationListener,null);

            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            orientationUtils = null;
        }
        VideoPlayerHelper.release();
    }

    @Override
    public void onPause() {
        // Playback is paused before super.onPause, and paused is set last, so rotation is ignored
        // from this point on.
        binding.videoPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        // The current player is resumed before super.onResume; paused is cleared only after it.
        binding.videoPlayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        paused = false;
    }

    public final void playVideo(String url){
        binding.videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //旋转
        orientationUtils = new OrientationUtils(this, binding.videoPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);

        // VideoPlayerHelper configures the player with the url, true and a title string before the
        // callbacks and the start call below are set up.
        VideoPlayerHelper.setUp(binding.videoPlayer, url, true, "测试视频");

        binding.videoPlayer.setIsTouchWiget(true);

        // onQuitFullscreen returns to portrait through the helper; the null check is needed
        // because onDestroy clears orientationUtils.
        binding.videoPlayer.setVideoAllCallBack(new GSYSampleCallBack(){
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                //开始播放了才能旋转和全屏
                orientationUtils.setEnable(true);
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                if(orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
            }
        });

        //开始播放
        binding.videoPlayer.startPlayLogic();
    }
}
