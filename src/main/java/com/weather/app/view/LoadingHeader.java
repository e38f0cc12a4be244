/*
 * Pull-to-refresh header for SmartRefreshLayout that plays a Lottie animation while the user pulls
 * and the list refreshes, and stops it when the state returns to None. Every other override passes
 * straight to InternalAbstract. The animation view is drawn on a hardware layer.
 */
package com.weather.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.weather.app.R;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

public class LoadingHeader extends InternalAbstract implements RefreshHeader {
    public LottieAnimationView mViewLottie;

    public LoadingHeader(Context context) {
        this(context, null);
    }

    public LoadingHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        View view = View.inflate(context, R.layout.view_loading_header, this);
        this.mViewLottie = view.findViewById(R.id.view_lottie);
        // A hardware layer caches the view's drawing on the GPU, which suits animation that
        // redraws every frame.
        this.mViewLottie.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return super.isSupportHorizontalDrag();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        return super.onFinish(refreshLayout, success);
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
        super.onHorizontalDrag(percentX, offsetX, offsetMax);
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        super.onReleased(refreshLayout, height, maxDragHeight);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch(newState) {
            case PullDownToRefresh:
            case Refreshing:
            case RefreshReleased:
            case RefreshFinish:
            case ReleaseToRefresh:
                // The isAnimating check keeps moves between these states from rewinding a running
                // animation. It restarts from progress 0 only when the animation is stopped.
                if (mViewLottie != null && !this.mViewLottie.isAnimating()) {
                    this.mViewLottie.setProgress(0.0F);
                    this.mViewLottie.playAnimation();
                }
                break;
            case None:
                // Returning to None cancels playback, so the next pull begins from the start.
                if (mViewLottie != null && this.mViewLottie.isAnimating()) {
                    this.mViewLottie.cancelAnimation();
                }
        }

        // The parent handler runs after the animation update, for every state.
        super.onStateChanged(refreshLayout, oldState, newState);
    }

    @Override
    public void setPrimaryColors(int... colors) {
        super.setPrimaryColors(colors);
    }
}
