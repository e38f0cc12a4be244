/*
 * Shows the about screen. It displays the app name with a trailing "V" and offers links to the
 * user agreement and privacy policy. A back button finishes the activity, and logo clicks are
 * handed to a DebugClickDetector.
 */
package com.weather.app.main.setting;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weather.app.R;

import app.analytics4.DebugClickDetector;
import app.utils.AppUtil;
import app.base2.BaseActivity2;

public class AboutActivity extends BaseActivity2 {

    public DebugClickDetector helper;
    @BindView(R.id.tv_app_name)
    public TextView mTvAppName;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_about_weather;
    }

    @Override
    public void init() {
        AppUtil.setTransparentStatusBar(this);
        String appNameV = getString(R.string.app_name) + "V" ;
        mTvAppName.setText(appNameV);
        // A new detector is created in init; every logo tap is passed to it through onHiddenClick
        // together with the tapped view.
        helper = new DebugClickDetector();
    }

    @OnClick({R.id.tv_user, R.id.tv_privacy, R.id.iv_back, R.id.iv_logo})
    public void onViewClicked(View view) {
        // Ids come from the four views the binding wires up; any other id does nothing.
        int id = view.getId();
        if (id == R.id.tv_user) {
            AppUtil.openUserAgreement(this);
        } else if (id == R.id.tv_privacy) {
            AppUtil.openPrivacyPolicy(this);
        } else if (id == R.id.iv_back) {
            finish();
        } else if(id == R.id.iv_logo){
            helper.onHiddenClick(view);
        }
    }
}
