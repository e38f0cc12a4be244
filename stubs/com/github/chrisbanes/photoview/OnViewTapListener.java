package com.github.chrisbanes.photoview;

import android.view.View;

/** Stand-in for PhotoView's tap listener (not served). */
public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
