/*
 * Receives IWXAPI callbacks for the login flow: onCreate fetches the shared WxLoginHandler from
 * MyFactory, takes its IWXAPI and hands it the launching intent, and the SDK then calls back
 * onResp or onReq on this activity. onNewIntent repeats the dispatch for intents delivered to an
 * existing instance. Each response closes the activity.
 */
package com.talnodex.news.elder.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import cm.lib.utils.UtilsLog;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.activity.ActivityMgr;
import app.activity.WxLoginHandler;
import app.core.MyFactory;

public class WXEntryActivity extends androidx.appcompat.app.AppCompatActivity implements IWXAPIEventHandler {

    /**
     * Set in onCreate from respHandler and null before that, which is why onNewIntent checks it.
     */
    public IWXAPI wxApi;
    public WxLoginHandler respHandler;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UtilsLog.logD(WXEntryActivity.class.getSimpleName(), "onCreate");

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        Window window = this.getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The handler has to be obtained before the API, since wxApi comes from it.
        respHandler = (WxLoginHandler) MyFactory.getInstance().createInstance(ActivityMgr.class, WxLoginHandler.class);
        wxApi = respHandler.getApi();
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onDestroy() {
        UtilsLog.logD(WXEntryActivity.class.getSimpleName(), "onDestroy");
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (wxApi != null) {
            wxApi.handleIntent(intent, this);
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        UtilsLog.logD(WXEntryActivity.class.getSimpleName(), "onResp");
        // Only responses whose transaction is null reach the handler, but every response still
        // finishes the activity.
        if (respHandler != null && resp.transaction == null) {
            respHandler.onAuthResult(resp);
        }
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

}
