/*
 * Shows a toast-like TextView inside an activity's content frame, centered at the bottom with a
 * 100dp margin, and removes it after 1200 ms unless told to skip that step. Every toast view gets
 * the same generated id, so removeExistingToast can find and remove one by that id. A lifecycle
 * observer drops the pending removal when the activity is destroyed.
 */
package com.weather.app.utils;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import cm.lib.utils.UtilsSize;

import com.weather.app.R;

public class ToastUtils {
    /**
     * Generated once, when the class loads, and shared by all toasts so they can be looked up by
     * id.
     */
    public static int toastViewId = View.generateViewId();

    public static void removeExistingToast(@NonNull AppCompatActivity activity) {
        FrameLayout layout = activity.findViewById(android.R.id.content);
        // findViewById returns the first match, so each call removes at most one toast view.
        View toastView = layout.findViewById(toastViewId);
        if (toastView != null) {
            layout.removeView(toastView);
        }
    }

    /**
     * 显示 Toast
     * @param activity Activity
     * @param message Message
     * @param immediately Skip the delayed closing task
     */
    @MainThread
    public static void showToast(@NonNull AppCompatActivity activity, CharSequence message, boolean immediately) {
        // 创建 Toast View
        TextView toastView = (TextView) LayoutInflater.from(activity).inflate(R.layout.custom_toast, null);
        toastView.setText(message);
        // This shared id is what lets removeExistingToast locate this view later.
        toastView.setId(toastViewId);
        // 获取根布局
        FrameLayout layout = activity.findViewById(android.R.id.content);
        if (layout != null) {
            // 添加控件
            Lifecycle lifecycle = activity.getLifecycle();
            // INITIALIZED is the lowest state above DESTROYED, so this check skips only an
            // activity that is already destroyed.
            if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                params.bottomMargin = UtilsSize.dpToPx(activity, 100);
                layout.addView(toastView, params);
                Runnable runnable = () -> layout.removeView(toastView);
                // When immediately is true, no removal is scheduled, so nothing here takes the
                // view away; removeExistingToast or another caller must remove it.
                if (!immediately) {
                    layout.postDelayed(runnable, 1200);
                }
                // 注册生命周期监听
                lifecycle.addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        // On destroy, the queued removal is dropped and the observer unregisters
                        // itself, so it does not outlive the activity.
                        if (event.equals(Lifecycle.Event.ON_DESTROY)) {
                            layout.removeCallbacks(runnable);
                            lifecycle.removeObserver(this);
                        }
                    }
                });
            }
        }
    }

}
