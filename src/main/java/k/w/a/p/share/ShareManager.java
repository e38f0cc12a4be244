/*
 * Contract for sharing a captured weather screen as an image to WeChat or QQ, for caching today
 * and tomorrow weather summaries under string keys, and for supplying share texts. Share outcomes
 * reach ShareListener observers.
 */
package k.w.a.p.share;

import android.app.Activity;
import android.view.View;

import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.weather.app.bean.DailyBean;
import com.weather.app.bean.RealTimeBean;
import com.weather.app.bean.ShareWeatherInfoBean;

import java.util.List;

public interface ShareManager extends ICMMgr, ICMObserver<ShareManager.ShareListener> {

    /**
     * Abstract class with empty bodies, so a listener overrides only the callbacks it needs;
     * shareType is the same code that was passed to shareImage.
     */
    public static abstract class ShareListener {
        public void onSuccess(int shareType) {
        }

        public void onFailure(int shareType, String msg) {
        }

        public void onCancel() {
        }

        public void onResult(Object resp, String result) {
        }
    }

    IWXAPI getWxApi();

    String getPendingPath();

    void removeShareInfo(String key);

    String getDefaultShareContent();

    /**
     * Returns whether the share was started; later failures and successes arrive through
     * ShareListener.
     */
    boolean shareImage(Activity activity, View primaryView, View secondaryView, int shareType);

    void cacheShareInfo(String key, DailyBean dailyBean, RealTimeBean realTimeBean, long timestampSeconds);

    List<String> getShareContents();

    String getRandomShareContent();

    void destroy();

    void init();

    void notifyShareResult(Object resp, String result);
    /**
     * isToday picks the today summary cached under key; otherwise it picks the tomorrow summary.
     */
    ShareWeatherInfoBean getShareInfo(String key, boolean isToday);

    boolean isShareContent(String content);

    void onShareFinished(boolean success, String message);

    void setPendingPath(String path);
}
