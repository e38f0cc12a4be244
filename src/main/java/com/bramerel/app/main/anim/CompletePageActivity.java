/*
 * Shows the result screen after an optimization run. startPage launches it with an optimization
 * type in the intent, and onCreate inflates the layout before init wires up the toolbar, status
 * bar and mediation manager. setupContent then picks a title and icon for that type and hands the
 * type to AnimTaskRunner, whose callback writes the summary text. The inline result ad is shown as
 * soon as init runs. Back or the close icon shows the full-page result ad, and closing that ad
 * finishes the activity; onDestroy undoes the listener registration made in init.
 */
package com.bramerel.app.main.anim;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.cleaner.core.main.task.AnimTaskRunner;
import app.core2.AppFactory;
import k.q.a.h.battery.BatteryTempService;
import k.q.a.h.cool.CoolManager;

import cm.tt.cmmediationchina.CMMediationFactory;
import cm.tt.cmmediationchina.core.im.SimpleMediationMgrListener;
import cm.tt.cmmediationchina.core.in.IMediationConfig;
import cm.tt.cmmediationchina.core.in.IMediationMgr;
import cm.tt.cmmediationchina.core.in.IMediationMgrListener;

import com.bramerel.app.R;
import com.bramerel.app.main.base.BaseActivity;
import com.bramerel.app.view.MyToolbar;

import androidx.annotation.Nullable;

import java.util.Random;

/**
 * 完成结果页
 */
public class CompletePageActivity extends BaseActivity {
    /**
     * Intent key for the optimization type; init reads it with default 1, so a missing extra is
     * handled as type 1.
     */
    public static final String EXTRA_OPTIMIZE_TYPE = "optimize_type";

    public MyToolbar toolbar;
    public RelativeLayout adContainer;
    public TextView optimizeInfoText;
    public ImageView tickView;

    public CoolManager optimizeManager;
    public BatteryTempService resultHelper;
    public IMediationMgr mediationMgr;

    /**
     * Type read from the intent; setupContent maps 1 to cooler, 2 to battery saver, 3 to clean and
     * 4 to boost.
     */
    public int optimizeType;
    /**
     * Last figure placed into the summary text, written by the battery or cooldown callback.
     */
    public String resultValue;

    private void init() {
        toolbar = findViewById(R.id.my_toolbar);
        adContainer = findViewById(R.id.fl_ad_container);
        optimizeInfoText = findViewById(R.id.tv_optimize_info);
        tickView = findViewById(R.id.tick_view);
        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(this, R.drawable.ic_back);
        drawable.setTint(androidx.core.content.ContextCompat.getColor(this, R.color.colorWhite));
        toolbar.setLeftIcon(drawable);
        toolbar.setTitleColor(R.color.colorWhite);

        getWindow().setStatusBarColor(androidx.core.content.ContextCompat.getColor(this, R.color.blueMain));

        // The same manager instance is used later for showAdPage in onBackPressed and for
        // releaseAd and removeListener in onDestroy.
        mediationMgr = CMMediationFactory.getInstance().createInstance(IMediationMgr.class);
        mediationMgr.addListener(this, adListener);
        optimizeManager = AppFactory.getInstance().createInstance(CoolManager.class);
        resultHelper = AppFactory.getInstance().createInstance(BatteryTempService.class);

        mediationMgr.showAdView("view_ad_result", adContainer);

        optimizeType = getIntent().getIntExtra(EXTRA_OPTIMIZE_TYPE, 1);
        setupContent(optimizeType);
    }

    public IMediationMgrListener adListener = new SimpleMediationMgrListener() {

        @Override
        public void onAdClosed(@org.jetbrains.annotations.NotNull IMediationConfig adInfo, Object obj) {
            super.onAdClosed(adInfo, obj);
            // Only closing the full-page ad ends this page; closing the inline ad in adContainer
            // leaves it open.
            if ("page_ad_result".equals(adInfo.getAdKey())) {
                finish();
            }
        }
    };

    private int getLayoutId() {
        return R.layout.activity_complete_page;
    }

    private void setupContent(int optimizeType) {
        // A type outside 1..4 matches no case, so the toolbar gets an empty title and the tick
        // view gets resource id 0.
        int resId = 0;
        String title = "";
        switch (optimizeType) {
            case 1:
                title = getString(R.string.cooler_text);
                resId = R.drawable.icon_cool_wancheng;
                break;

            case 2:
                title = getString(R.string.battery_saver_text);
                resId = R.drawable.icon_bartery_wancheng;
                break;

            case 3:
                title = getString(R.string.clean_text);
                resId = R.drawable.icon_clean_wancheng;
                break;

            case 4:
                title = getString(R.string.boost_text);
                resId = R.drawable.icon_boost_wancheng;
                break;
        }
        toolbar.setTitle(title);
        // The close icon goes through onBackPressed so that it also triggers the full-page ad.
        toolbar.setOnClickCloseListener(v -> onBackPressed());
        tickView.setImageResource(resId);

        // The summary text is chosen by whichever callback AnimTaskRunner invokes for this type.
        AnimTaskRunner.run(optimizeType, new AnimTaskRunner.AnimTaskCallback() {
            @Override
            public void onEmpty() {
                optimizeInfoText.setText(R.string.complete_info_over);
            }

            @Override
            public void onBatteryResult() {
                // If resultHelper reports a recent record for key 2, the generic text is shown and
                // nothing new is recorded; otherwise the type is recorded and a formatted saving
                // figure is shown.
                if (resultHelper.isRecent(2)) {
                    optimizeInfoText.setText(R.string.complete_info_over);
                } else {
                    resultHelper.record(optimizeType);
                    resultValue = optimizeManager.formatResult(optimizeType);
                    optimizeInfoText.setText(getString(R.string.complete_info_save_battery, resultValue));
                }
            }

            @Override
            public void onNoResult() {
                optimizeInfoText.setText(R.string.complete_info_over);
            }

            @Override
            public void onCooldownResult() {
                // The cooldown is only recorded when none is recent for key 1, but a figure is
                // shown in both cases.
                if (!resultHelper.isRecent(1)) {
                    resultHelper.record(optimizeType);
                }

                // nextInt(50) returns 0..49, and dividing by 10f gives 0.0 to 4.9; for example 37
                // becomes "3.7". The value is random, not measured.
                int degreeValue = new Random().nextInt(50);
                resultValue = String.valueOf((degreeValue / ((float) 10)));
                optimizeInfoText.setText(getString(R.string.complete_info_cooldown, resultValue));
            }
        });

    }

    public static void startPage(Activity activity, int optimizeType) {
        Intent intent = new Intent(activity, CompletePageActivity.class);
        intent.putExtra(EXTRA_OPTIMIZE_TYPE, optimizeType);
        activity.startActivity(intent);
        // The slide transition is applied to the calling activity right after it starts this page.
        activity.overridePendingTransition(R.anim.anim_slide_right, R.anim.anim_slide_left);
    }

    @Override
    public void onBackPressed() {
        if (mediationMgr != null) {
            // The ad is shown with reason "back"; when it is shown, the page finishes once it is
            // closed, otherwise the default back handling runs.
            if (mediationMgr.showAdPage(this, "page_ad_result", "back")) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediationMgr != null) {
            // Releases the full-page ad and removes the listener added in init.
            mediationMgr.releaseAd("page_ad_result");
            mediationMgr.removeListener(adListener);
        }
    }
}
