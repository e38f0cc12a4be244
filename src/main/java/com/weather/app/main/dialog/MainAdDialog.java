/*
 * Shows a non-cancelable dialog that places a loaded mediation ad for the key view_main_show into
 * its container. The dialog can be shown directly or driven by the listener from addAdListener. A
 * load for that key shows the dialog unless the shared AppState ready flag is already set. Because
 * show itself sets that flag, later loads do not reopen it, and a close event for the same key
 * dismisses it. The ad is attached in onStart, after the window is sized, and only when isAdReady
 * reports a loaded ad.
 */
package com.weather.app.main.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cm.lib.utils.UtilsSize;
import cm.lib.view.CMDialog;
import cm.tt.cmmediationchina.CMMediationFactory;
import cm.tt.cmmediationchina.core.im.SimpleMediationMgrListener;
import cm.tt.cmmediationchina.core.in.IMediationConfig;
import cm.tt.cmmediationchina.core.in.IMediationMgr;

import com.weather.app.R;
import com.weather.app.view.CardContainer;

import app.pull.AppState;

import androidx.appcompat.app.AppCompatActivity;

public class MainAdDialog extends CMDialog {

    @BindView(R.id.iv_close)
    public ImageView mIvClose;
    @BindView(R.id.ad_container)
    public CardContainer mAdContainer;

    /**
     * Kept so removeAdListener can detach the same instance that addAdListener registered; null
     * until addAdListener runs, in which case removal does nothing.
     */
    public SimpleMediationMgrListener mediationListener;

    public MainAdDialog(AppCompatActivity activity) {
        super(activity, R.style.AppTheme_CustomDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_main_ad);
        // With cancel disabled, back presses and outside taps do nothing, leaving the close icon
        // or the ad's close event as the ways to dismiss.
        setCancelable(false);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.AdDialogAnimStyle);  //添加动画
        }
        // Binding must follow setContentView, since the generated binding looks up iv_close and
        // ad_container in the window's decor view.
        ButterKnife.bind(this);
        mIvClose.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
            /** 设置宽高 **/
            lp.width = (int) (0.9f * UtilsSize.getScreenWidth(dialogWindow.getContext())); // 宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
            dialogWindow.setAttributes(lp);
        }

        if (isAdReady()) {
            CMMediationFactory.getInstance().createInstance(IMediationMgr.class).showAdView("view_main_show", mAdContainer);
            // The close icon is made visible only on this path, after an ad has been placed in the
            // container.
            mIvClose.setVisibility(View.VISIBLE);
            adjustContainerPadding();
        }
    }

    private void adjustContainerPadding() {
        try {
            // If the container has no child, adView is null and the getClass call throws; the
            // catch below swallows that and leaves the padding unchanged. An ad view whose class
            // name contains kwad gets 16 dp on every side.
            View adView = mAdContainer.getChildAt(0);
            Context context = getContext();
            String viewName = adView.getClass().getName();
            if (viewName.contains("kwad")) {
                int padding = UtilsSize.dpToPx(context, 16);
                ViewCompat.setPaddingRelative(mAdContainer, padding, padding, padding, padding);
            }
        } catch (Exception e) {
            // do nothing
        }
    }

    public static boolean isAdReady() {
        return CMMediationFactory.getInstance().createInstance(IMediationMgr.class).isAdLoaded("view_main_show");
    }

    @Override
    public void show() {
        super.show();
        // Setting the ready flag here is what stops the onAdLoaded listener from calling show
        // again.
        AppState.getInstance().setReady(true);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void removeAdListener() {
        IMediationMgr mgr = CMMediationFactory.getInstance().createInstance(IMediationMgr.class);
        if (mediationListener != null) {
            mgr.removeListener(mediationListener);
        }
    }

    public void addAdListener() {
        CMMediationFactory.getInstance().createInstance(IMediationMgr.class).addListener(mediationListener = new SimpleMediationMgrListener() {
            @Override
            public void onAdClosed(@NonNull IMediationConfig config, Object tag) {
                super.onAdClosed(config, tag);
                if (TextUtils.equals("view_main_show", config.getAdKey())) {
                    dismiss();
                }
            }

            @Override
            public void onAdLoaded(@NonNull IMediationConfig config, Object tag) {
                super.onAdLoaded(config, tag);
                AppState mAppState = AppState.getInstance();
                if (TextUtils.equals("view_main_show", config.getAdKey()) && !mAppState.getReady()) {
                    show();
                }
            }
        });
    }
}
