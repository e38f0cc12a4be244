/*
 * Pairs a background resource id with the asset folder and file name of an animation, with plain
 * accessors and no checks.
 */
package com.weather.app.bean;

import java.io.Serializable;

/**
 * The background picture and the animation of one kind of weather.
 */
public class WeatherAnimInfoBean implements Serializable {
    /**
     * Defaults to 0 when never set, and Android treats 0 as no resource.
     */
    public int backgroundResource;
    /**
     * Folder and file name are kept apart, and any joining of them is left to the caller.
     */
    public String animFolder;
    public String animAssetName;

    public int getBackgroundResource() {
        return backgroundResource;
    }

    public void setBackgroundResource(int backgroundResource) {
        this.backgroundResource = backgroundResource;
    }

    public String getAnimFolder() {
        return animFolder;
    }

    public void setAnimFolder(String animFolder) {
        this.animFolder = animFolder;
    }

    public String getAnimAssetName() {
        return animAssetName;
    }

    public void setAnimAssetName(String animAssetName) {
        this.animAssetName = animAssetName;
    }
}
