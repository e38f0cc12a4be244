/*
 * Starts a WeChat OAuth login and relays its result. showPopup gets the SDK handle through getApi,
 * shows a toast if the client app is missing, and otherwise sends an auth request. When the SDK
 * delivers the reply, onAuthResult passes the authorization code to the registered observers.
 */
package app.activity;

import android.app.Activity;

import app.core.MyFactory;
import cm.lib.core.im.CMObserver;
import cm.logic.utils.ToastUtils;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.jetbrains.annotations.NotNull;

public class WxLoginHandler extends CMObserver<ActivityResultListener> implements ActivityMgr {
    /**
     * Set lazily by init, so code that reads this field directly before the first getApi call sees
     * null.
     */
    public IWXAPI api;

    private void init() {
        // 初始化WXAPI 接口
        api = WXAPIFactory.createWXAPI(MyFactory.getApplication(), "", false);
        // 将应用的appid 注册到微信开放平台
        api.registerApp("");
    }

    @Override
    public void showPopup(@NotNull Activity activity) {
        if (getApi() == null) return;

        // 判断是否有安装微信
        if (!getApi().isWXAppInstalled()) {
            ToastUtils.show("您还未安装微信客户端");
        } else {
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "diandi_wx_login";
            getApi().sendReq(req);
        }
    }

    public void onAuthResult(BaseResp resp) {
        // Any non-zero error code ends here silently, so observers hear only about successful
        // logins.
        if (resp.errCode != 0) return;

        // The cast assumes resp came from a SendAuth request; any other response type would fail
        // here.
        String code = ((SendAuth.Resp) resp).code;
        notifyListener(listener -> listener.onResult(code));
    }


    public IWXAPI getApi() {
        if (api == null) init();
        return api;
    }
}
