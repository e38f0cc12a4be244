/*
 * Shares a local image file to WeChat chats or timeline, or to QQ friends or QQ Zone, and reports
 * the outcome to ShareListener observers. share validates input, stores the requested type and
 * dispatches to a helper that marks the request pending before handing it to the SDK. QQ answers
 * through this object's IUiListener callbacks, which funnel into onResult, where each pending
 * request is reported at most once.
 */
package k.q.a.h.share;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import cm.lib.core.im.CMObserver;
import cm.logic.utils.ToastUtils;

import com.bramerel.app.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import app.core2.AppFactory;

import java.util.ArrayList;

public class ShareManagerImpl extends CMObserver<ShareManager.ShareListener> implements ShareManager, IUiListener {

    public IWXAPI wxApi;
    public Tencent tencent;
    /**
     * -1 means no request in flight; pending is true from the SDK hand-off until onResult runs.
     */
    public int shareType = -1;
    public boolean pending;
    public boolean shared;

    @Override
    public IWXAPI getWxApi() {
        // Created and registered once; share reads wxApi directly, so init or getWxApi must run
        // before a WeChat share.
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(AppFactory.getApplication(), "YOUR_WECHAT_APP_ID", true);
            wxApi.registerApp("YOUR_WECHAT_APP_ID");
        }
        return wxApi;
    }


    @Override
    public void init() {
        pending = false;
        getWxApi();
    }

    @Override
    public void onWarning(int code) {
    }

    /**
     * QQ callbacks: cancel and error report failure, complete reports success.
     */
    @Override
    public void onCancel() {
        onResult(false, "用户取消QQ分享");
    }

    @Override
    public void onComplete(Object o) {
        onResult(true, "");
    }

    @Override
    public void onError(UiError uiError) {
        onResult(false, uiError.errorMessage);
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onResult(boolean result, String error) {
        // Duplicate or unsolicited results are dropped, e.g. a second onComplete after the first
        // cleared pending.
        if (!pending) {
            return;
        }
        pending = false;
        if (shareType == -1) {
            return;
        }
        if (result) {
            notifyListener(listener -> listener.onShareSuccess(shareType));
        } else {
            notifyListener(listener -> listener.onShareError(shareType, error));
        }
        // Reset only after notifying so listeners still receive the requested type.
        shareType = -1;
    }

    @Override
    public boolean share(Activity activity, String image, int shareType) {
        // Empty path or disabled sharing returns false before any state changes; a missing or
        // finishing activity also clears the stored type.
        if (TextUtils.isEmpty(image)) return false;

        if (!isEnabled()) return false;

        this.shareType = shareType;
        if (activity == null || activity.isFinishing()) {
            this.shareType = -1;
            return false;
        }

        shared = false;
        // Types 0 and 1 go to WeChat, 2 and 3 to QQ; any other type does nothing, yet share
        // returns true, as it does when a client is missing and only a toast shows.
        switch (shareType) {
            case 0:
                //分享到微信好友
                if (wxApi.isWXAppInstalled()) {
                    shared = shareToWeChat(image, shareType);
                } else {
                    ToastUtils.show("未安装微信客户端");
                }
                break;
            case 1:
                //分享到微信朋友圈
                if (wxApi.isWXAppInstalled()) {
                    shared = shareToWeChat(image, shareType);
                } else {
                    ToastUtils.show("未安装微信客户端");
                }
                break;
            case 2:
            case 3:
                //分享到QQ好友
                //分享到QQ空间
                tencent = Tencent.createInstance("YOUR_QQ_APP_ID", AppFactory.getApplication());
                if (tencent.isQQInstalled(activity)) {
                    shared = shareToQQ(activity, image, this.shareType);
                } else {
                    ToastUtils.show("未安装QQ客户端");
                }
                break;
        }
        return true;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    private boolean shareToWeChat(String image, int shareType) {
        WXImageObject wxImageObject = new WXImageObject();
        wxImageObject.imagePath = image;

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = wxImageObject;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Type 0 targets a chat session; any other type reaching here posts to the timeline.
        if (shareType == 0) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;

        // Nothing in this class reports a WeChat result, so the request stays pending until
        // onResult is called on the manager.
        pending = true;
        getWxApi().sendReq(req);
        return true;
    }

    private boolean shareToQQ(Activity activity, String image, int shareType) {
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        if (tencent == null) {
            tencent = Tencent.createInstance("YOUR_QQ_APP_ID", AppFactory.getApplication());
        }
        Bundle params = new Bundle();
        // Set before the SDK call so a callback arriving during it is not dropped by onResult.
        pending = true;
        // Type 2 sends the local image to a QQ chat; type 3 publishes it to QQ Zone with the app
        // name as summary.
        if (shareType == 2) {
            params.putString("imageLocalUrl", image);
            params.putString("appName", activity.getString(R.string.app_name));
            params.putInt("req_type", 5);
            tencent.shareToQQ(activity, params, this);
        } else {
            params.putInt("req_type", 3);
            params.putString("summary", activity.getString(R.string.app_name));
            ArrayList<String> imageUrls = new ArrayList<>();
            imageUrls.add(image);
            params.putStringArrayList("imageUrl", imageUrls);
            tencent.publishToQzone(activity, params, this);
        }
        return true;
    }
}
