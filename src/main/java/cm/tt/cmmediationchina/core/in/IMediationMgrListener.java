/*
 * Callbacks through which a mediation manager reports SDK init and the ad lifecycle: load,
 * failure, impression, click, close, completion and reward. From impression onward each event has
 * two forms. The form that adds IAdItem and IAdPoint has an empty default. The config-plus-tag
 * form is abstract, so every implementer must supply the short forms and may override the detailed
 * ones.
 */
package cm.tt.cmmediationchina.core.in;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface IMediationMgrListener {
    
    default void onSdkInitComplete() {
    }
    
    default void onAdLoaded(@NonNull IMediationConfig config, @Nullable Object tag) {
    }
    
    default void onAdFailed(@NonNull IMediationConfig config, int code, @Nullable Object tag) {
    }
    
    default void onAdImpression(@NonNull IMediationConfig config, @NonNull IAdItem adItem, @NonNull IAdPoint adPoint, @Nullable Object tag) {
    }
    
    /**
     * This form is abstract, unlike its detailed overload above, and SimpleMediationMgrListener
     * gives it an empty body.
     */
    void onAdImpression(@NonNull IMediationConfig config, @Nullable Object tag);
    
    default void onAdClicked(@NonNull IMediationConfig config, @NonNull IAdItem adItem, @NonNull IAdPoint adPoint, @Nullable Object tag) {
    }
    
    void onAdClicked(@NonNull IMediationConfig config, @Nullable Object tag);
    
    default void onAdClosed(@NonNull IMediationConfig config, @NonNull IAdItem adItem, @NonNull IAdPoint adPoint, @Nullable Object tag) {
    
    }
    
    void onAdClosed(@NonNull IMediationConfig config, @Nullable Object tag);
    
    default void onAdComplete(@NonNull IMediationConfig config, @NonNull IAdItem adItem, @NonNull IAdPoint adPoint, @Nullable Object tag) {
    }
    
    void onAdComplete(@NonNull IMediationConfig config, @Nullable Object tag);
    
    default void onAdReward(@NonNull IMediationConfig config, @NonNull IAdItem adItem, @NonNull IAdPoint adPoint, @Nullable Object tag) {
    }
    
    void onAdReward(@NonNull IMediationConfig config, @Nullable Object tag);
}
