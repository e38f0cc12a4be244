/*
 * Carries the result of an ad load: the ad object, the requested ad type, the platform manager
 * that produced it, a callback and optional extras. Type and manager are fixed at construction;
 * the ad object, listener and extras are set afterwards.
 */
package cm.tt.cmmediationchina.core.bean;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.mediation.api.AdMgr;
import app.mediation.api.Callback;

public class AdResponse {

    public Object adObject;    //广告对象
    public String mAdType;
    public AdMgr mIAdPlatformMgr;
    public Callback mListener;
    public Bundle extra;

    public Object getAdObject() {
        return adObject;
    }

    public void setAdObject(Object adObject) {
        this.adObject = adObject;
    }

    public String getAdType() {
        return mAdType;
    }

    @NonNull
    public Bundle getExtra() {
        // When no extras were set, each call returns a new empty Bundle that is not stored, so
        // values put into it are lost.
        return extra == null ? new Bundle() : extra;
    }

    public void setExtra(Bundle extra) {
        this.extra = extra;
    }


    public AdMgr getIAdPlatformMgr() {
        return mIAdPlatformMgr;
    }

    public Callback getListener() {
        return mListener;
    }

    public void setListener(Callback mListener) {
        this.mListener = mListener;
    }


    public AdResponse(@NonNull AdMgr iAdPlatformMgr, String type) {
        mAdType = type;
        mIAdPlatformMgr = iAdPlatformMgr;
    }


}
