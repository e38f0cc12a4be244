/*
 * Receives WeChat SDK callbacks for sharing. Each incoming intent, at creation or later, goes to
 * ShareManager's API handleIntent with this activity as handler. onResp turns the result code into
 * a call to ShareManager.onShareFinished and then closes the activity.
 */
package com.alvaza.tianqi.weather.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import cm.logic.utils.ToastUtils;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.pull.PullFactory;
import k.w.a.p.share.ShareManager;

import androidx.appcompat.app.AppCompatActivity;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // No action bar and full screen keep this pass-through activity from showing visible
        // chrome.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        PullFactory.getInstance().createInstance(ShareManager.class).getWxApi().handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes getIntent return the latest callback instead of the
        // one that created the activity.
        setIntent(intent);
        PullFactory.getInstance().createInstance(ShareManager.class).getWxApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d(WXEntryActivity.class.getSimpleName(), "onResp type=" + resp.getType() + ",errCode" + resp.errCode);
        // Success reports an empty message, a user cancel reports a fixed text and also shows it
        // as a toast, and any other code passes the SDK's errStr.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            PullFactory.getInstance().createInstance(ShareManager.class).onShareFinished(true, "");
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            ToastUtils.show("用户取消");
            PullFactory.getInstance().createInstance(ShareManager.class).onShareFinished(false, "用户取消");
        } else {
            PullFactory.getInstance().createInstance(ShareManager.class).onShareFinished(false, resp.errStr);
        }
        // Finishes after every response, whatever the result.
        finish();
    }
}
