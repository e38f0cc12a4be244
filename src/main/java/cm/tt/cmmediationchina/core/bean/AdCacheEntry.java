/*
 * Holds one ad with the config item it came from, its key, tag, load time and callback, and
 * decides whether it may still be served. A valid entry needs a key, an item, an ad object and a
 * timestamp other than -1, and its age must be below the item's valid duration.
 */
package cm.tt.cmmediationchina.core.bean;

import android.text.TextUtils;

import cm.tt.cmmediationchina.core.in.IAdItem;

import app.mediation.api.Callback;

import java.io.Serializable;

public class AdCacheEntry implements Serializable {
    public IAdItem adItem;     //相关联的AdItem
    public Object adObject;    //广告对象
    public String adKey;
    public String adTag;
    public boolean loaded;

    public long timestamp;

    public Callback listener;

    public Object getAdObject() {
        return adObject;
    }

    public long getValidDuration() {
        // With no item the entry falls back to 30 minutes, which is 1,800,000 ms.
        return adItem != null ? adItem.getValidDuration() : 30 * 60 * 1000;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isCacheValid() {
        if (TextUtils.isEmpty(adKey) || adItem == null || adObject == null || timestamp == -1) {
            return false;
        }
        return System.currentTimeMillis() - timestamp < getValidDuration();
    }

    public String getAdKey() {
        return adKey;
    }
}
