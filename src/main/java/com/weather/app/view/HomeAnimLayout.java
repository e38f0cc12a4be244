/*
 * Shows a weather background image and a looping Lottie animation picked from the current weather
 * and time, inside a layout tied to its host activity's lifecycle. updateAnim stores the weather's
 * display text and posts runnable after ANIM_DELAY_TIME ms. The runnable asks WeatherAnimUtils for
 * an animation description and reloads the image and animation only when the asset name differs
 * from mAnimAssetName. A HomeView observer registered in the constructor pauses and resumes
 * playback, and isResume keeps each of those from acting twice before the other runs. On the
 * host's ON_DESTROY the pending post, the animation and the observer are released.
 */
package com.weather.app.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.weather.app.R;
import com.weather.app.bean.WeatherAnimInfoBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import app.pull.PullFactory;
import app.home.ui.HomeView;
import app.weather.WeatherService;
import app.weather.Skycon;
import app.utils.WeatherAnimUtils;

/**
 * Description 首页动画视图
 **/
public class HomeAnimLayout extends FrameLayout implements LifecycleEventObserver {
    @BindView(R.id.iv_bg)
    public ImageView ivBg;
    @BindView(R.id.lottie_animation_skycon)
    public LottieAnimationView lottieAnimationSkycon;

    /**
     * Obtained from PullFactory in the constructor; the runnable does nothing while it is null.
     */
    public HomeView iHomeManager;
    public WeatherService iWeatherMgr;
    /**
     * True while playback runs. The runnable sets it after starting a new animation, and pauseAnim
     * and resumeAnim flip it so each acts only once in a row.
     */
    public boolean isResume;
    /**
     * Asset name of the animation now loaded. The runnable compares against it to skip reloading
     * the same animation, which would otherwise restart it from frame zero.
     */
    public String mAnimAssetName;
    /**
     * Display text of the last weather passed to updateAnim, read later by the runnable.
     */
    public String mWeather;
    public HomeView.HomeViewObserver listener;
    public static final int ANIM_DELAY_TIME = 50;
    /**
     * Posted through the animation view, so it runs on the main thread and the asset below is
     * parsed synchronously there.
     */
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (lottieAnimationSkycon == null || iHomeManager == null || ivBg == null) {
                return;
            }

            long currentTime;
            // Without a weather service the device clock is used; otherwise the service's time
            // value is passed on to WeatherAnimUtils.
            if (iWeatherMgr == null) {
                currentTime = System.currentTimeMillis();
            } else {
                currentTime = iWeatherMgr.getElapsedSinceServerTime();
            }
            WeatherAnimInfoBean animInfoBean = WeatherAnimUtils.buildAnimInfo(mWeather, currentTime);
            String animAssetName = animInfoBean.getAnimAssetName();
            if (TextUtils.equals(animAssetName, mAnimAssetName)) {
                return;
            }
            int res = animInfoBean.getBackgroundResource();
            // A resource id of 0 means the description has no background image, so the view is
            // hidden rather than left showing the previous image.
            if (res == 0) {
                ivBg.setVisibility(GONE);
            } else {
                ivBg.setVisibility(VISIBLE);
                ivBg.setImageResource(res);
            }
            mAnimAssetName = animAssetName;
            LottieResult<LottieComposition> result = LottieCompositionFactory.fromAssetSync(getContext(), mAnimAssetName);
            // If the asset cannot be parsed, the animation already playing is left untouched.
            if (result.getValue() == null) return;
            // Stop and rewind first so the new composition starts from its beginning.
            lottieAnimationSkycon.cancelAnimation();
            lottieAnimationSkycon.setProgress(0);
            lottieAnimationSkycon.setImageAssetsFolder(animInfoBean.getAnimFolder());
            lottieAnimationSkycon.setComposition(result.getValue());
            // loop forever
            lottieAnimationSkycon.setRepeatCount(LottieDrawable.INFINITE);
            lottieAnimationSkycon.playAnimation();
            isResume = true;
        }
    };

    public HomeAnimLayout(@NonNull Context context) {
        this(context, null);
    }

    public HomeAnimLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeAnimLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public HomeAnimLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // iHomeManager is used on the next line, so this lookup must return an instance.
        iHomeManager = PullFactory.getInstance().createInstance(HomeView.class);
        iWeatherMgr = PullFactory.getInstance().createInstance(WeatherService.class);
        // The observer is kept in listener so destroy can remove this same instance.
        iHomeManager.addListener(listener = new HomeView.HomeViewObserver() {
            @Override
            public void onPauseAnim() {
                super.onPauseAnim();
                pauseAnim();
            }

            @Override
            public void onResumeAnim() {
                super.onResumeAnim();
                resumeAnim();
            }
        });
        View root = inflate(context, R.layout.layout_home_anim, this);
        ButterKnife.bind(this, root);
        // The context must be an AppCompatActivity; any other context fails this cast.
        AppCompatActivity host = (AppCompatActivity) context;
        host.getLifecycle().addObserver(this);
    }

    private void destroy() {
        if (lottieAnimationSkycon != null) {
            lottieAnimationSkycon.removeCallbacks(runnable);
            lottieAnimationSkycon.cancelAnimation();
            lottieAnimationSkycon.clearAnimation();
        }
        if (iHomeManager != null) {
            iHomeManager.removeListener(listener);
        }
    }

    private void pauseAnim() {
        if (isResume) {
            if (lottieAnimationSkycon != null) {
                isResume = false;
                lottieAnimationSkycon.pauseAnimation();
            }
        }
    }

    private void resumeAnim() {
        if (!isResume) {
            if (lottieAnimationSkycon != null) {
                isResume = true;
                lottieAnimationSkycon.resumeAnimation();
            }
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Only ON_DESTROY is handled. The observer removes itself so the lifecycle no longer
        // refers to this view.
        switch (event) {
            case ON_DESTROY:
                destroy();
                source.getLifecycle().removeObserver(this);
                break;
        }
    }

    public void updateAnim(String weather) {
        Log.d(HomeAnimLayout.class.getSimpleName(), "updateAnim weather=" + weather);
        // An empty key is ignored and the current animation stays.
        if (TextUtils.isEmpty(weather)) {
            return;
        }
        mWeather = Skycon.fromKey(weather).getDisplayText(false);
        if (lottieAnimationSkycon == null) {
            return;
        }
        // Dropping any pending post first means calls in quick succession lead to a single run, 50
        // ms after the last one.
        lottieAnimationSkycon.removeCallbacks(runnable);
        lottieAnimationSkycon.postDelayed(runnable, ANIM_DELAY_TIME);
    }

}
