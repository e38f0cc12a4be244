/*
 * Runs a full-screen "generating" step before sharing a location's data. init reads the Area from
 * the intent, requests two ads and registers a listener that shows the in-page ad once it loads.
 * It then plays a half-speed animation followed by a completion animation. When the second
 * animation ends, openShareScreen starts ShareActivity with the same area, shows the full-screen
 * ad and closes this screen. mediationMgr and adLoadListener are kept as fields so that onDestroy
 * can unregister the listener.
 */
package com.weather.app.main.share;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import cm.tt.cmmediationchina.CMMediationFactory;
import cm.tt.cmmediationchina.core.im.SimpleMediationMgrListener;
import cm.tt.cmmediationchina.core.in.IMediationConfig;
import cm.tt.cmmediationchina.core.in.IMediationMgr;

import com.airbnb.lottie.LottieAnimationView;
import com.weather.app.R;
import com.weather.app.bean.Area;


import app.base2.BaseActivity2;
import app.analytics4.ShareStats;

public class DataGenerateActivity extends BaseActivity2 {

    @BindView(R.id.tv_info)
    public TextView tvInfo;
    @BindView(R.id.lottie_view)
    public LottieAnimationView lottieView;
    @BindView(R.id.fl_ad_container)
    public FrameLayout flAdContainer;

    public IMediationMgr mediationMgr;
    public SimpleMediationMgrListener adLoadListener;

    public Area area;

    @Override
    public boolean needsStatusBarSetup() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_data_generate;
    }

    @Override
    public void init() {
        setLightStatusBarFlag();

        // The area is passed through unchanged to ShareActivity.
        area = (Area) getIntent().getSerializableExtra("area");

        mediationMgr = CMMediationFactory.getInstance().createInstance(IMediationMgr.class);
        // Both ad keys are requested at the start so they can load while the animations play.
        mediationMgr.requestAdAsync("view_ad_share", "animation_create");
        mediationMgr.requestAdAsync("fullscreen_share", "animation_create");
        adLoadListener = new SimpleMediationMgrListener() {
            @Override
            public void onAdLoaded(IMediationConfig config, Object tag) {
                if (TextUtils.equals(config.getAdKey(), "view_ad_share")) {
                    // The ad is shown only while the container is empty, so a later load for the
                    // same key does not add a second ad view.
                    if (flAdContainer != null && flAdContainer.getChildCount() == 0) {
                        showShareAd();
                    }
                }
            }
        };
        mediationMgr.addListener(adLoadListener);
        // This immediate attempt covers an ad that had already loaded before the listener was
        // registered.
        showShareAd();

        tvInfo.setText(R.string.img_generating);
        lottieView.setAnimation("anim/compose/data.json");
        lottieView.setImageAssetsFolder("anim/compose/images");
        lottieView.setSpeed(0.5f);//0.5倍速播放
        lottieView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Returns early when tvInfo has been set to null, which the binding's unbind does.
                if (tvInfo == null) return;

                tvInfo.setText(R.string.img_generate_complete);
                lottieView.setAnimation("anim/compose_complete/data.json");
                lottieView.setSpeed(1.0f); //1.0倍速播放
                lottieView.setImageAssetsFolder(null);
                lottieView.removeAnimatorListener(this); //播放前完成的动效，需要先解除上一个动效的监听
                lottieView.addAnimatorListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        openShareScreen();
                        //分享动效播放完毕
                        ShareStats.logAnimationComplete();
                    }
                });

                // Starts the completion animation; its end listener calls openShareScreen and logs
                // the completion.
                lottieView.playAnimation();
            }
        });
        lottieView.playAnimation();

        //分享动效开始播放
        ShareStats.logAnimationShow();
    }

    private void showShareAd() {
        // Does nothing until an ad is loaded for the key. After showing the ad, it requests
        // another one for the same key.
        if (mediationMgr.isAdLoaded("view_ad_share")) {
            mediationMgr.showAdView("view_ad_share", flAdContainer);
            mediationMgr.requestAdAsync("view_ad_share", "impression");
        }
    }

    public static void launch(Context context, Area area) {
        Intent intent = new Intent(context, DataGenerateActivity.class);
        intent.putExtra("area", area);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // The listeners are removed before the animation is cancelled, because cancelling can fire
        // onAnimationEnd, which would otherwise start the next animation or open the share screen
        // again.
        super.onBackPressed();
        if (lottieView != null) {
            lottieView.removeAllAnimatorListeners();
            lottieView.cancelAnimation();
        }
    }

    @Override
    public void onDestroy() {
        // The animation is cancelled before super.onDestroy, while the view still exists.
        if (lottieView != null) {
            lottieView.cancelAnimation();
        }
        super.onDestroy();
        if (mediationMgr != null && adLoadListener != null) {
            mediationMgr.removeListener(adLoadListener);
        }
    }

    private void openShareScreen() {
        // Returns without sharing when lottieView has been cleared by unbind.
        if (lottieView == null) {
            return;
        }

        // ShareActivity is started first, then the full-screen ad is shown over it and another ad
        // is requested. onBackPressed then closes this screen and detaches the animation
        // listeners.
        ShareActivity.start(this, area);
        mediationMgr.showAdPage(DataGenerateActivity.this, "fullscreen_share", "generate");
        mediationMgr.requestAdAsync("fullscreen_share", "impression");
        onBackPressed();
    }
}
