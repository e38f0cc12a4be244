/*
 * Abstract adapter over IMediationMgrListener that gives every callback a body, so a subclass
 * overrides only the events it cares about. The four-argument overloads that take an IAdItem and
 * IAdPoint call the interface defaults, which are empty, and the two-argument overloads that the
 * interface leaves abstract get empty bodies here. No overload forwards to the other, so a
 * subclass that overrides only the short form of an event gets nothing from the detailed form, and
 * the reverse.
 */
package cm.tt.cmmediationchina.core.im;

import cm.tt.cmmediationchina.core.in.IAdItem;
import cm.tt.cmmediationchina.core.in.IAdPoint;
import cm.tt.cmmediationchina.core.in.IMediationConfig;
import cm.tt.cmmediationchina.core.in.IMediationMgrListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SimpleMediationMgrListener implements IMediationMgrListener {
    
    @Override
    public void onSdkInitComplete() {
        IMediationMgrListener.super.onSdkInitComplete();
    }
    
    @Override
    public void onAdLoaded(@NonNull IMediationConfig config, @Nullable Object tag) {
    
    }
    
    @Override
    public void onAdFailed(@NonNull IMediationConfig config, int code, @Nullable Object tag) {
    
    }
    
    @Override
    public void onAdImpression(@NonNull IMediationConfig config, @NonNull IAdItem adItem, @NonNull IAdPoint adPoint, @Nullable Object tag) {
        // Calls the empty interface default and does not route to onAdImpression(config, tag); the
        // other detailed overloads below behave the same way.
        IMediationMgrListener.super.onAdImpression(config, adItem, adPoint, tag);
    }
    
    @Override
    public void onAdImpression(@NonNull IMediationConfig config, @Nullable Object tag) {
    
    }
    
    @Override
    public void onAdClicked(@NonNull IMediationConfig config, @NonNull IAdItem adItem, @NonNull IAdPoint adPoint, @Nullable Object tag) {
        IMediationMgrListener.super.onAdClicked(config, adItem, adPoint, tag);
    }
    
    @Override
    public void onAdClicked(@NonNull IMediationConfig config, @Nullable Object tag) {
    
    }
    
    @Override
    public void onAdClosed(@NonNull IMediationConfig config, @NonNull IAdItem adItem, @NonNull IAdPoint adPoint, @Nullable Object tag) {
        IMediationMgrListener.super.onAdClosed(config, adItem, adPoint, tag);
    }
    
    @Override
    public void onAdClosed(@NonNull IMediationConfig config, Object tag) {
    
    }
    
    @Override
    public void onAdComplete(@NonNull IMediationConfig config, @NonNull IAdItem adItem, @NonNull IAdPoint adPoint, @Nullable Object tag) {
        IMediationMgrListener.super.onAdComplete(config, adItem, adPoint, tag);
    }
    
    @Override
    public void onAdComplete(@NonNull IMediationConfig config, @Nullable Object tag) {
    
    }
    
    @Override
    public void onAdReward(@NonNull IMediationConfig config, @NonNull IAdItem adItem, @NonNull IAdPoint adPoint, @Nullable Object tag) {
        IMediationMgrListener.super.onAdReward(config, adItem, adPoint, tag);
    }
    
    @Override
    public void onAdReward(IMediationConfig config, Object tag) {
    
    }
}
