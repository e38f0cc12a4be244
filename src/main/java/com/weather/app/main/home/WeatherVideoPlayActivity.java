/*
 * Plays a weather video and records how far playback got when the user leaves. init registers a
 * listener on a VideoSourceManager and starts it; when the listener reports status 0 and the
 * lifecycle check passes, the entry's URL is handed to the player. The back arrow and the system
 * back key both go through onBackPressed, which logs the progress ratio before back is handled.
 * onDestroy removes the listener that init added.
 */
package com.weather.app.main.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import app.base2.BaseActivity2;
import app.pull.PullFactory;
import app.strategy.AdStrategy;
import app.analytics4.MainPageStats;
import app.ui.infoflow.BaiduFragmentLoader;
import app.utils.AppUtil;
import app.weather.video.source.VideoSourceManager;
import app.weather.video.source.VideoSourceManagerImpl;

import cn.jzvd.JzvdStd;

import com.weather.app.R;

import java.math.BigDecimal;

public class WeatherVideoPlayActivity extends BaseActivity2 {


    @BindView(R.id.jzVideo)
    public JzvdStd jzVideo;

    public VideoSourceManager videoSourceManager;
    public VideoSourceManager.ManagerListener videoListener;
    private String pendingVideoUrl;

    @Override public int getLayoutResId() {
        return R.layout.activity_weather_video_play_layout;
    }

    @Override public void init() {
        AppUtil.setTransparentStatusBar(this);
        videoSourceManager = PullFactory.getInstance().createInstance(VideoSourceManager.class);
        videoListener = (status, videoEntry) -> {

            // Status 0 is the only status acted on; any other status leaves the player untouched.
            if (status == VideoSourceManagerImpl.MSG_ENTRY&&getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                //播放
              jzVideo.setUp(videoEntry.getVideoUrl(),"");
              jzVideo.startVideo();
            } else if (status == VideoSourceManagerImpl.MSG_ENTRY) {
              pendingVideoUrl = videoEntry.getVideoUrl();
            }
        };
        videoSourceManager.addListener(videoListener);
        videoSourceManager.start();
        JzvdStd.WIFI_TIP_DIALOG_SHOWED = true;


        if (AdStrategy.isOffline()) {
            BaiduFragmentLoader.showBaiduFragment(getSupportFragmentManager(), R.id.fl_ad_right, "weathervideo");
        }

    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingVideoUrl != null) {
            jzVideo.setUp(pendingVideoUrl, "");
            jzVideo.startVideo();
            pendingVideoUrl = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        JzvdStd.releaseAllVideos();
    }
    @Override
    public void onBackPressed() {

        // Ratio of bottomProgressBar's getProgress to getMax, rounded half up to two places: 37 of 100 gives
        // 0.37, and 45 of 60 gives 0.75.
        BigDecimal scale = new BigDecimal(jzVideo.bottomProgressBar.getProgress() * 1.0f / jzVideo.bottomProgressBar.getMax()).setScale(2, BigDecimal.ROUND_HALF_UP);
        MainPageStats.logVideoProgress(scale.toString());

        // When JzvdStd.backPress() returns true the back press stops here and the activity stays open; the
        // progress has already been logged in either case.
        if (JzvdStd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Starts the activity with no extras; what it plays comes from the video source manager.
     */
    public static void  start(Context context){
        Intent intent = new Intent(context, WeatherVideoPlayActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards a destroy that happens before init has created the manager.
        if (videoSourceManager!=null){
            videoSourceManager.removeListener(videoListener);
        }
    }
}
