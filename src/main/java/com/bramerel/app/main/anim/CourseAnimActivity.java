/*
 * Plays a progress animation for one optimization type before the result screen. startCourseAnim
 * launches it with a type and a scene string. init chooses the Lottie asset, hint text and title
 * for the type, requests the full-page and inline result ads, and for types 1 and 3 kills
 * background apps on a thread pool. A progress listener changes the hint as the animation
 * advances. When the animation ends, the full-page ad is shown, or CompletePageActivity opens
 * directly if no ad appears. The adShown and backPressed fields decide whether a closing ad leads
 * to the result page or only ends this activity. finish and onDestroy both release the ad and
 * listener.
 */
package com.bramerel.app.main.anim;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;

import app.common2.ProcessUtils;

import cm.lib.SolroVexFactory;
import cm.lib.core.in.ICMThreadPool;
import cm.lib.utils.UtilsSize;
import cm.tt.cmmediationchina.CMMediationFactory;
import cm.tt.cmmediationchina.core.im.SimpleMediationMgrListener;
import cm.tt.cmmediationchina.core.in.IMediationConfig;
import cm.tt.cmmediationchina.core.in.IMediationMgr;
import cm.tt.cmmediationchina.core.in.IMediationMgrListener;

import com.airbnb.lottie.LottieAnimationView;
import com.bramerel.app.R;
import com.bramerel.app.main.base.BaseActivity;
import com.bramerel.app.view.MyToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

/**
 * 进度展示页
 */
public class CourseAnimActivity extends BaseActivity {

    /**
     * Intent key for the animation type; a missing value is read as type 1.
     */
    public static final String EXTRA_COURSE_ANIM_TYPE = "course_anim_type";

    /**
     * Key for the scene string; if the extra is absent, getStringExtra yields null and replaces
     * the empty default.
     */
    public static final String EXTRA_SCENE = "extra_scene";
    public LottieAnimationView lottieView;
    public MyToolbar toolbar;
    public TextView hintText;
    public IMediationMgr mediationMgr;

    public ICMThreadPool threadPool;

    public int animType;
    public boolean backPressed = false; // 标记是否按下返回键
    /**
     * Set from the return value of showAdPage, both at animation end and in onBackPressed.
     */
    public boolean adShown; // 标记广告是否展示
    public String scene = "";

    private void init() {
        getWindow().setStatusBarColor(ResourcesCompat.getColor(getResources(), R.color.blueMain, null));
        lottieView = findViewById(R.id.lottie_scan);
        toolbar = findViewById(R.id.my_toolbar);
        hintText = findViewById(R.id.tv_anim_hint);
        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(this, R.drawable.ic_back);
        drawable.setTint(androidx.core.content.ContextCompat.getColor(this, R.color.colorWhite));
        toolbar.setLeftIcon(drawable);
        toolbar.setTitleColor(R.color.colorWhite);


        // If there is no intent, animType stays 0, scene stays empty, and the switch below loads
        // no animation.
        if (getIntent() != null) {
            animType = getIntent().getIntExtra(EXTRA_COURSE_ANIM_TYPE, 1);
            scene = getIntent().getStringExtra(EXTRA_SCENE);
        }

        threadPool = SolroVexFactory.getInstance().createInstance(ICMThreadPool.class);

        mediationMgr = CMMediationFactory.getInstance().createInstance(IMediationMgr.class);
        // Both result ads are requested here with reason "animation_create". The inline ad's width
        // is the screen width in dp minus 32; for example, a 360 dp screen gives 328, with height
        // 0.
        mediationMgr.requestAdAsync("page_ad_result", "animation_create");
        mediationMgr.requestAdAsync("view_ad_result", "animation_create", UtilsSize.pxToDp(this, UtilsSize.getScreenWidth(this)) - 32, 0);
        mediationMgr.addListener(this, adListener);


        lottieView.clearAnimation();
        // Types 3 and 4 leave the hint text unset, and only types 1 and 3 run runBackgroundTask.
        switch (animType) {
            case 1:
                hintText.setText(R.string.cool_down_animation_1);
                lottieView.setAnimation("anim/cool/cool.json");
                lottieView.setImageAssetsFolder("anim/cool/images");
                runBackgroundTask();
                toolbar.setTitle(getString(R.string.cooler_text));
                break;
            case 2:
                hintText.setText(R.string.save_battery_animation_1);
                lottieView.setAnimation("anim/battery/battery.json");
                lottieView.setImageAssetsFolder("anim/battery/images");
                toolbar.setTitle(getString(R.string.battery_saver_text));
                break;
            case 3:
                lottieView.setAnimation("anim/clean/clean.json");
                lottieView.setImageAssetsFolder("anim/clean/images");
                runBackgroundTask();
                toolbar.setTitle(getString(R.string.clean_text));
                break;
            case 4:
                lottieView.setAnimation("anim/boost/boost.json");
                lottieView.setImageAssetsFolder("anim/boost/images");
                toolbar.setTitle(getString(R.string.boost_text));
                break;
        }

        lottieView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // If the ad appears, navigation waits for onAdClosed or onResume; if not, the
                // result page opens at once.
                adShown = mediationMgr.showAdPage(CourseAnimActivity.this, "page_ad_result", "complete");
                if (!adShown) {
                    openCompletePage();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        // Maps the animated fraction to hint stages. If the cast to Float fails, the value stays 0
        // and no branch matches. Exact thresholds such as 0.5 match no branch either, so the
        // previous text stays.
        lottieView.addAnimatorUpdateListener((valueAnimator) -> {
            if (valueAnimator != null && hintText != null) {
                float value = 0;
                try {
                    value = (Float) valueAnimator.getAnimatedValue();
                } catch (Exception ignored) {
                }
                if (animType == 2) {
                    // Type 2 uses quarters; for example, 0.3 shows text 2, 0.6 shows text 3 and
                    // 0.8 shows text 4.
                    if (value > 0.25 && value < 0.5) {
                        hintText.setText(R.string.save_battery_animation_2);
                    } else if (value > 0.5 && value < 0.75) {
                        hintText.setText(R.string.save_battery_animation_3);
                    } else if (value > 0.75) {
                        hintText.setText(R.string.save_battery_animation_4);
                    }
                } else if (animType == 1) {
                    // Type 1 uses sixths; for example, 0.4 falls in the 0.34 to 0.5 band and shows
                    // text 3.
                    if (value > 0.17 && value < 0.34) {
                        hintText.setText(R.string.cool_down_animation_2);
                    } else if (value > 0.34 && value < 0.5) {
                        hintText.setText(R.string.cool_down_animation_3);
                    } else if (value > 0.5 && value < 0.67) {
                        hintText.setText(R.string.cool_down_animation_4);
                    } else if (value > 0.67 && value < 0.84) {
                        hintText.setText(R.string.cool_down_animation_5);
                    } else if (value > 0.84) {
                        hintText.setText(R.string.cool_down_animation_6);
                    }
                }
            }
        });

        toolbar.setOnClickCloseListener(v -> onBackPressed());
    }

    public IMediationMgrListener adListener = new SimpleMediationMgrListener() {
        @Override
        public void onAdImpression(@NonNull IMediationConfig cfg, Object adInfo) {
            super.onAdImpression(cfg, adInfo);
            //只要是广告，请求下一个
            if ("page_ad_result".equals(cfg.getAdKey())) {
                mediationMgr.requestAdAsync("page_ad_result", "impression");
            }
        }

        @Override
        public void onAdClosed(@org.jetbrains.annotations.NotNull IMediationConfig adInfo, Object obj) {
            super.onAdClosed(adInfo, obj);
            if ("page_ad_result".equals(adInfo.getAdKey())) {
                // After a back press, a closing ad only finishes this activity; otherwise the flow
                // continues to the result page.
                if (!backPressed) {
                    openCompletePage();
                } else {
                    finish();
                }
            }
        }
    };

    private void runBackgroundTask() {
        // Runs on threadPool rather than the calling thread.
        Runnable run = () -> ProcessUtils.killBackgroundApps(CourseAnimActivity.this);
        threadPool.run(run);
    }

    /**
     * Can run twice, first from finish and again from onDestroy; every step is null-checked.
     */
    private void releaseResources() {
        if (lottieView != null) {
            lottieView.cancelAnimation();
        }
        if (mediationMgr != null) {
            mediationMgr.releaseAd("page_ad_result");
            mediationMgr.removeListener(adListener);
        }
    }

    public static void startCourseAnim(Context context, int type, String scene) {
        if (context == null) return;
        Intent intent = new Intent(context, CourseAnimActivity.class);
        // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!Activity.class.isAssignableFrom(context.getClass())) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(EXTRA_COURSE_ANIM_TYPE, type);
        intent.putExtra(EXTRA_SCENE, scene);
        context.startActivity(intent);
    }

    /**
     * 跳转完成页
     */
    private void openCompletePage() {
        // The result page is started before this activity finishes, so startPage can still apply
        // its transition to this activity.
        CompletePageActivity.startPage(this, animType);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Resources are released as soon as finish is called, without waiting for onDestroy.
        releaseResources();
    }

    @Override
    public void onBackPressed() {
        // Set first so that a later onAdClosed finishes this activity instead of opening the
        // result page.
        backPressed = true;
        // A new full-page ad is only requested to show if none was shown at animation end.
        if (!adShown) {
            adShown = mediationMgr.showAdPage(this, "page_ad_result", "cancel");
        }
        if (!adShown) {
            // If the default back handling throws, the stack trace is printed and the activity is
            // finished directly.
            try {
                super.onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
                finish();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_anim);
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseResources();
    }

    @Override
    public void onPause() {
        super.onPause();
        lottieView.pauseAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back after a full-page ad was shown opens the result page unless back was pressed.
        if (adShown && !backPressed) {
            openCompletePage();
        } else if (adShown && backPressed) {
            finish();
        } else if (lottieView.getProgress() > 0f) {
            lottieView.resumeAnimation();
        } else {
            lottieView.playAnimation();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
