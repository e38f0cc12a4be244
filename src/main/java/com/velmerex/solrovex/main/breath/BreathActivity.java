/*
 * Entry screen for the deep-breathing feature. It sets up a title bar with a settings icon and a
 * background image, then handles three taps. The back arrow closes the screen. The settings icon
 * opens BreathSettingActivity. The start button first asks the mediation manager to load the
 * "interstitial_breath_complete" ad and then opens BreathingActivity, which shows that same
 * placement once a session ends.
 */
package com.velmerex.solrovex.main.breath;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.base.BaseActivity2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cm.lib.utils.UtilsLog;
import cm.tt.cmmediationchina.CMMediationFactory;
import cm.tt.cmmediationchina.core.in.IMediationMgr;

import com.velmerex.solrovex.R;

import androidx.annotation.Nullable;

public class BreathActivity extends BaseActivity2 {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_title_right_icon)
    public AppCompatImageView ivTitleRightIcon;
    @BindView(R.id.iv_breath_bg)
    public ImageView ivBreathBg; //ic_deepbreathing
    public IMediationMgr mediationMgr;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_breath);
        // Binding must happen before tvTitle, ivTitleRightIcon and ivBreathBg are used below;
        // until then those fields are null.
        ButterKnife.bind(this);
        UtilsLog.log("breath", "create", null);
        mediationMgr = CMMediationFactory.getInstance()
                .createInstance(IMediationMgr.class);
        // The arrow's rotation is set from a post delayed by 200 ms rather than inline, and it is
        // skipped if the activity is already finishing; the parent's layout direction is read at
        // that later point.
        final AppCompatImageView ivTitleLeftBack = findViewById(R.id.iv_title_left_back);
        // Mirror the back arrow for right-to-left layouts
        ivTitleLeftBack.postDelayed( () -> {
            if ( !isFinishing() && ivTitleLeftBack != null ) {
                int direction = ivTitleLeftBack.getParent().getLayoutDirection();
                ivTitleLeftBack.setRotation( 1 == direction ? 180f : 0);
            }
        }, 200);
        tvTitle.setText(R.string.deep_breath);
        ivTitleRightIcon.setImageResource(R.drawable.ic_setup);
        ivTitleRightIcon.setVisibility(View.VISIBLE);
        ivBreathBg.setImageResource(R.drawable.ic_deepbreathing);

    }

    @OnClick( { R.id.btn_start, R.id.iv_title_right_icon, R.id.iv_title_left_back } )
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_title_left_back ) {
            finish();
        } else if (viewId == R.id.iv_title_right_icon ) {
            UtilsLog.log("breath", "setting", null);
            startActivity(new Intent(this, BreathSettingActivity.class));
            overridePendingTransition(R.anim.activity_enter_slide, R.anim.activity_exit_slide);
        } else if ( viewId == R.id.btn_start ) {
            UtilsLog.log("breath", "start", null);
            // A request is issued on every start tap, so repeated sessions make repeated requests;
            // this screen never shows the ad itself.
            mediationMgr.requestAdAsync("interstitial_breath_complete", "breath");
            startActivity(new Intent(this, BreathingActivity.class));
            overridePendingTransition(R.anim.activity_enter_slide, R.anim.activity_exit_slide);
        }
    }

}
