/*
 * Keeps the three settings in package-private fields with no public getters, unlike HMS ML Kit,
 * whose setting exposes them through isExact, getAnalyzerType and getScene.
 */
package com.huawei.hms.mlsdk.imgseg;

/** Stand-in for HMS ML's segmentation settings; the stand-in analyzer keeps them but needs none. */
public class MLImageSegmentationSetting {
    final boolean exact;
    final int analyzerType;
    final int scene;

    private MLImageSegmentationSetting(boolean exact, int analyzerType, int scene) {
        this.exact = exact;
        this.analyzerType = analyzerType;
        this.scene = scene;
    }

    public static class Factory {
        private boolean exact;
        private int analyzerType;
        private int scene;

        public Factory setExact(boolean exact) {
            this.exact = exact;
            return this;
        }

        public Factory setAnalyzerType(int analyzerType) {
            this.analyzerType = analyzerType;
            return this;
        }

        public Factory setScene(int scene) {
            this.scene = scene;
            return this;
        }

        public MLImageSegmentationSetting create() {
            return new MLImageSegmentationSetting(exact, analyzerType, scene);
        }
    }
}
