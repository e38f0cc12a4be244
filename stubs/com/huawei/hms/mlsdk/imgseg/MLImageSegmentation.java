package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;

/** Stand-in for HMS ML's segmentation result: the cut-out foreground and its grey mask. */
public class MLImageSegmentation {
    private final Bitmap foreground;
    private final Bitmap grayscale;

    public MLImageSegmentation(Bitmap foreground, Bitmap grayscale) {
        this.foreground = foreground;
        this.grayscale = grayscale;
    }

    public Bitmap getForeground() {
        return foreground;
    }

    public Bitmap getGrayscale() {
        return grayscale;
    }
}
