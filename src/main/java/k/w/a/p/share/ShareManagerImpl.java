/*
 * Turns two on-screen views into one image file, sends it to a WeChat chat, the WeChat timeline or
 * QQ, and reports the outcome to ShareListener observers. shareImage stores the target in
 * shareType and runs capture, save and send on the thread pool. After a successful send it sets
 * qqSharing. The QQ SDK's IUiListener callbacks then go through onShareFinished, which reports
 * once and resets shareType to -1. init must run before shareImage, because shareImage reads the
 * wxApi field directly instead of calling getWxApi. The class also keeps a keyed cache of
 * today/tomorrow weather summaries and a share-text list that is loaded on first use.
 */
package k.w.a.p.share;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cm.lib.SolroVexFactory;
import cm.lib.core.im.CMObserverIntelligence;
import cm.lib.core.in.ICMThreadPool;
import cm.lib.core.in.ICMThreadPoolListener;
import cm.logic.utils.DateUtil;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.weather.app.R;
import com.weather.app.bean.DailyBean;
import com.weather.app.bean.RealTimeBean;
import com.weather.app.bean.ShareWeatherInfoBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.pull.PullFactory;
import app.weather.Skycon;
import app.utils.AirQualityText;
import app.utils.BitmapUtils;
import app.utils.WeatherImageUtil;

public class ShareManagerImpl extends CMObserverIntelligence<ShareManager.ShareListener> implements ShareManager, IUiListener {

    public IWXAPI wxApi;
    public Tencent qqApi;

    // 0: WeChat session, 1: WeChat timeline, 2: QQ, -1: none
    public int shareType = -1;
    /**
     * Runs the capture, save and send task that shareImage submits.
     */
    public ICMThreadPool threadPool;
    public List<String> shareContents;
    public String pendingPath;
    /**
     * Set after a successful send, and cleared by init and by onShareFinished, so a send is
     * reported at most once.
     */
    public boolean qqSharing;
    /**
     * Written by onRun and read by onComplete of the same pool task; reset to false before each
     * task starts.
     */
    public boolean shareSucceeded;

    /**
     * Each value comes from buildShareInfo and holds two entries: index 0 for today and index 1
     * for tomorrow.
     */
    public Map<String, List<ShareWeatherInfoBean>> shareInfoCache = new HashMap<>();

    public ShareManagerImpl() {
        this.threadPool = SolroVexFactory.getInstance().createInstance(ICMThreadPool.class);
        shareContents = new ArrayList<>();
    }


    /**
     * Merges the two captures vertically, content first; returns null if a capture or the merge
     * throws.
     */
    private Bitmap captureView(View contentView, View adView) {
        try {
            Bitmap contentBitmap = WeatherImageUtil.captureView(contentView);
            Bitmap adBitmap = WeatherImageUtil.captureView(adView);
            return WeatherImageUtil.mergeBitmapsVertically(contentBitmap, adBitmap);
        } catch (Exception e2) {
            e2.printStackTrace();
            return null;
        }
    }

    /**
     * When getExternalFilesDir returns null, this falls back to the external storage root itself,
     * without the share_img subfolder.
     */
    private String getShareDir() {
        String path;
        File file = PullFactory.getApplication().getExternalFilesDir(Environment.DIRECTORY_DCIM);
        if (file == null) {
            path = Environment.getExternalStorageDirectory().getAbsolutePath();
        } else {
            path = file.getAbsolutePath() + "/share_img";
        }
        return path;
    }

    /**
     * timestampSeconds is epoch seconds; 1,700,000,000 becomes 1,700,000,000,000 ms for today and
     * 1,700,086,400,000 ms for tomorrow. Each value becomes a date string that selects the
     * matching daily entry.
     */
    private List<ShareWeatherInfoBean> buildShareInfo(DailyBean dailyBean, RealTimeBean realTimeBean, long timestampSeconds) {
        long currentMillis = timestampSeconds * 1000;
        long tomorrowTimeMillis = 24 * 60 * 60 * 1000 + currentMillis;
        String currentDateStr = DateUtil.getYMDString(currentMillis);
        String tomorrowDateStr = DateUtil.getYMDString(tomorrowTimeMillis);

        List<ShareWeatherInfoBean> results = new ArrayList<>();

        ShareWeatherInfoBean todayInfoBean = new ShareWeatherInfoBean();
        todayInfoBean.setTimeMillis(currentMillis);
        ShareWeatherInfoBean tomorrowInfoBean = new ShareWeatherInfoBean();
        tomorrowInfoBean.setTimeMillis(tomorrowTimeMillis);

        // Any exception is caught here and printed, and both beans are still returned with
        // whatever fields were set before it.
        try {
            List<DailyBean.AvgBean> avgBeans = dailyBean.getTemperature();
            if (avgBeans != null && !avgBeans.isEmpty()) {
                for (DailyBean.AvgBean avgBean : avgBeans) {
                    // Min and max are truncated, not rounded, so 12.7 and 20.3 give "12-20".
                    String tempRange = ((int) avgBean.getMin()) + "-" + ((int) avgBean.getMax());

                    String dateStr = avgBean.getDate();
                    // The match uses contains, so a daily date with extra text still matches;
                    // entries for neither day are skipped.
                    if (dateStr.contains(currentDateStr)) {
                        todayInfoBean.setHeat(tempRange);
                    } else if (dateStr.contains(tomorrowDateStr)) {
                        tomorrowInfoBean.setHeat(tempRange);
                    }
                }
            }

            if (realTimeBean != null) {
                String skycon = realTimeBean.getSkycon();
                if (skycon != null) {
                    todayInfoBean.setSkycon(Skycon.fromKey(skycon).getDisplayText(true));
                }

                // Only the today bean gets sky and air data; the tomorrow bean carries at most its
                // temperature range.
                RealTimeBean.AirQualityBean aqiBean = realTimeBean.getAir_quality();
                if (aqiBean != null) {
                    float aqiValue = aqiBean.getAqi().getChn();
                    String desc = AirQualityText.getAqiDesc((int) aqiValue);
                    todayInfoBean.setAirDesc(desc);
                    todayInfoBean.setAirNum(aqiValue);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both beans are always added in this order, and getShareInfo depends on it.
        results.add(todayInfoBean);
        results.add(tomorrowInfoBean);
        return results;
    }

    private String saveBitmap(Bitmap bitmap) {
        return BitmapUtils.saveBitmapToDir(bitmap, getShareDir());
    }

    private boolean shareToTimeline(String imagePath) {
        WXImageObject imageObject = new WXImageObject();
        imageObject.imagePath = imagePath;
        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = imageObject;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Scene 1 is used for the timeline; shareToSession uses 0.
        req.scene = 1;
        // A time-based transaction id, in milliseconds, tags this request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = mediaMessage;
        getWxApi().sendReq(req);
        // true means only that the request was handed to sendReq.
        return true;
    }

    private boolean shareToQq(Activity activity, String imagePath) {
        // No QQ call is made for a missing or finishing activity; the false result leads
        // onComplete to report failure.
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        if (this.qqApi == null) {
            this.qqApi = Tencent.createInstance("YOUR_QQ_APP_ID", PullFactory.getApplication());
        }
        Bundle params = new Bundle();
        params.putInt("req_type", 5);
        params.putString("imageLocalUrl", imagePath);
        params.putString("appName", activity.getString(R.string.app_name));
        // This manager is passed as the IUiListener, so onComplete, onError or onCancel below
        // receive the outcome.
        this.qqApi.shareToQQ(activity, params, this);
        return true;
    }

    private boolean shareToSession(String imagePath) {
        WXImageObject imageObject = new WXImageObject();
        imageObject.imagePath = imagePath;
        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = imageObject;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.scene = 0;
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = mediaMessage;
        getWxApi().sendReq(req);
        return true;
    }

    @Override
    public IWXAPI getWxApi() {
        // Created and registered once; later calls reuse the same instance.
        if (this.wxApi == null) {
            this.wxApi = WXAPIFactory.createWXAPI(PullFactory.getApplication(), "YOUR_WX_APP_ID", true);
            this.wxApi.registerApp("YOUR_WX_APP_ID");
        }
        return this.wxApi;
    }

    @Override
    public String getPendingPath() {
        return this.pendingPath;
    }

    @Override
    public void removeShareInfo(String key) {
        this.shareInfoCache.remove(key);
    }

    @Override
    public String getDefaultShareContent() {
        List<String> contents = getShareContents();
        // Returns an empty string when no share texts exist.
        return contents.isEmpty() ? "" : contents.get(0);
    }

    @Override
    public boolean shareImage(final Activity activity, final View contentView, final View adView, final int shareType) {
        // The target is stored first, and every early exit resets it to -1.
        this.shareType = shareType;
        // This is the only path that returns false, and it notifies no listener; every other path
        // returns true and reports any failure through the listeners.
        if (activity == null || activity.isFinishing() || contentView == null) {
            Log.d(ShareManagerImpl.class.getSimpleName(), "share fail activity or view is null");
            this.shareType = -1;
            return false;
        }
        // QQ (type 2) skips the WeChat install check; every other type needs the WeChat app, or it
        // fails here with a not-installed message.
        if (!(shareType == 2 || this.wxApi.isWXAppInstalled())) {
            this.shareType = -1;
            notifyListener(listener -> listener.onFailure(shareType, "您还没安装微信客户端"));
            return true;
        }
        this.shareSucceeded = false;
        this.threadPool.run(new ICMThreadPoolListener() {
            @Override
            public void onRun() {
                Bitmap bitmap = captureView(contentView, adView);
                if (bitmap == null) {
                    Log.d(getClass().getSimpleName(), "share fail bitmap null");
                    shareSucceeded = false;
                    return;
                }
                String filePath = saveBitmap(bitmap);
                // shareSucceeded is still false from the reset above, so onComplete reports
                // failure.
                if (TextUtils.isEmpty(filePath)) {
                    Log.d(getClass().getSimpleName(), "share fail filePath null");
                    return;
                }
                switch (shareType) {
                    case 0:
                        shareSucceeded = shareToSession(filePath);
                        return;
                    case 1:
                        shareSucceeded = shareToTimeline(filePath);
                        return;
                    case 2:
                        shareSucceeded = shareToQq(activity, filePath);
                        return;
                    // An unknown type sends nothing and leaves shareSucceeded false, so onComplete
                    // reports failure.
                    default:
                        return;
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // qqSharing is set after any successful send, WeChat included, and only
                // onShareFinished or init clears it.
                if (shareSucceeded) {
                    qqSharing = true;
                    return;
                }
                ShareManagerImpl.this.shareType = -1;
                // shareType here is the captured parameter, so the report carries the requested
                // type even though the field was just reset.
                ShareManagerImpl.this.notifyListener(listener -> listener.onFailure(shareType, "分享失败"));
            }
        });
        return true;
    }

    @Override
    public void cacheShareInfo(String key, DailyBean dailyBean, RealTimeBean realTimeBean, long timestampSeconds) {
        List<ShareWeatherInfoBean> cachedInfo = buildShareInfo(dailyBean, realTimeBean, timestampSeconds);
        // Replaces any earlier entry under the same key.
        this.shareInfoCache.put(key, cachedInfo);
    }

    @Override
    public List<String> getShareContents() {
        // Filled from resources on the first call; if the resource array is empty, the load is
        // repeated on every call.
        if (this.shareContents.isEmpty()) {
            String[] str = PullFactory.getApplication().getResources().getStringArray(R.array.share_content_array);
            this.shareContents.addAll(Arrays.asList(str));
        }
        return this.shareContents;
    }

    @Override
    public String getRandomShareContent() {
        List<String> contents = getShareContents();
        // (size - 1) + 1 is just size, so the index runs from 0 to size - 1; with size 4 and a
        // random value of 0.9, it is 3. An empty list makes get throw.
        int index = (int) (Math.random() * ((contents.size() - 1) + 1));
        return contents.get(index);
    }

    @Override
    public void init() {
        // Clears any leftover reporting flag and creates the WeChat API object that shareImage
        // reads.
        this.qqSharing = false;
        getWxApi();
    }

    @Override
    public void notifyShareResult(final Object resp, final String result) {
        notifyListener(listener -> listener.onResult(resp, result));
    }

    @Override
    public ShareWeatherInfoBean getShareInfo(String key, boolean isToday) {
        List<ShareWeatherInfoBean> cached = this.shareInfoCache.get(key);
        // Returns null for an unknown key or an empty list.
        if (cached == null || cached.isEmpty()) {
            return null;
        }
        if (isToday) {
            return cached.get(0);
        }
        return cached.size() >= 2 ? cached.get(1) : null;
    }

    @Override
    public boolean isShareContent(String content) {
        // Checks only the list already loaded; before the first getShareContents call it is empty,
        // so this returns false.
        return this.shareContents.contains(content);
    }

    @Override
    public void onCancel() {
        // A QQ cancel is reported to listeners as a failure carrying a user-cancelled message.
        onShareFinished(false, "用户取消QQ分享");
    }

    @Override
    public void onComplete(Object o) {
        onShareFinished(true, "");
    }

    @Override
    public void onError(UiError uiError) {
        onShareFinished(false, uiError.errorMessage);
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onShareFinished(boolean success, final String message) {
        // Returns at once unless a successful send is still waiting to be reported, so repeated
        // SDK callbacks produce one listener call.
        if (!this.qqSharing) {
            return;
        }
        this.qqSharing = false;
        // A shareType of -1 means there is nothing to report, but qqSharing has already been
        // cleared above.
        if (this.shareType == -1) {
            return;
        }
        if (success) {
            notifyListener(listener -> listener.onSuccess(shareType));
        } else {
            notifyListener(listener -> listener.onFailure(shareType, message));
        }
        // The lambdas read the shareType field, so it is reset only after notifyListener returns.
        this.shareType = -1;
    }

    @Override
    public void onWarning(int i) {
    }

    @Override
    public void setPendingPath(String path) {
        this.pendingPath = path;
    }

    @Override
    public void destroy() {

    }
}
