/*
 * Displays one mediation ad inside fl_ad with a tag label, for the ad key given to setAdKey. init
 * creates the mediation manager and a listener that shows an ad only when the loaded ad's key
 * matches this item's key. observeLifecycle ties that listener to the owner's lifecycle. On
 * ON_RESUME the listener is added and an ad that is already loaded is shown at once. On ON_PAUSE
 * the listener is removed, so loads that arrive while paused are not shown until the next resume.
 * setAdKey must be called before the owner resumes for that check to find the ad.
 */
package com.weather.app.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import cm.tt.cmmediationchina.CMMediationFactory;
import cm.tt.cmmediationchina.core.im.SimpleMediationMgrListener;
import cm.tt.cmmediationchina.core.in.IMediationConfig;
import cm.tt.cmmediationchina.core.in.IMediationMgr;

import com.weather.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class LifeIndexAdItem extends LinearLayout {

    public String adKey;
    public IMediationMgr mediationMgr;
    public FrameLayout flAd;
    public TextView tvTag;
    public int mPosition;
    public SimpleMediationMgrListener mListener;

    public LifeIndexAdItem(Context context) {
        super(context);
        init(context);
    }

    public LifeIndexAdItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LifeIndexAdItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public LifeIndexAdItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_life_index_ad, this);
        flAd = view.findViewById(R.id.fl_ad);
        tvTag = view.findViewById(R.id.tv_tag);
        mediationMgr = CMMediationFactory.getInstance().createInstance(IMediationMgr.class);
        // The manager delivers loads for any ad key, hence the key check before showing anything
        // in this item.
        mListener = new SimpleMediationMgrListener() {
            @Override
            public void onAdLoaded(IMediationConfig config, Object tag) {
                String adKey = config.getAdKey();
                if (TextUtils.equals(adKey, getAdKey())) {
                    mediationMgr.showAdView(adKey, flAd);
                    // Key view_main_icon3 gets the tag_ad_1 label; every other key gets tag_ad_2.
                    tvTag.setText(TextUtils.equals(adKey, "view_main_icon3") ? getResources().getString(R.string.tag_ad_1) : getResources().getString(R.string.tag_ad_2));
                }
            }
        };
    }

    private void setContent(String adKey) {
        mediationMgr.showAdView(adKey, flAd);
        tvTag.setText(TextUtils.equals(adKey, "view_main_icon3") ? getResources().getString(R.string.tag_ad_1) : getResources().getString(R.string.tag_ad_2));
    }

    public String getAdKey() {
        return this.adKey;
    }

    /**
     * Each call adds another observer, and that observer removes itself on ON_DESTROY.
     */
    public void observeLifecycle(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                switch (event) {
                    case ON_RESUME:
                        mediationMgr.addListener(mListener);
                        // Covers ads that finished loading before the listener was added.
                        if (mediationMgr.isAdLoaded(getAdKey())) {
                            mediationMgr.showAdView(getAdKey(), flAd);
                            tvTag.setText(TextUtils.equals(adKey, "view_main_icon3") ? getResources().getString(R.string.tag_ad_1) : getResources().getString(R.string.tag_ad_2));
                        }
                        break;
                    case ON_PAUSE:
                        mediationMgr.removeListener(mListener);
                        break;
                    case ON_DESTROY:
                        source.getLifecycle().removeObserver(this);
                        break;
                }
            }
        });
    }

    public void setAdKey(String adKey) {
        this.adKey = adKey;
    }

    public void setIndex(int position) {
        this.mPosition = position;
    }
}
