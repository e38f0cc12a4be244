/*
 * Shows one weather alert in a dialog that cannot be cancelled and has an ad slot under the text.
 * onCreate binds the views and registers a mediation listener. It then shows a cached ad for the
 * "view_dialog" slot, or requests one tagged "dialog_creat", and fills the title, source and
 * description from the alert. onStart sets the window to 90% of screen width. The tv_know button
 * logs and dismisses, and dismiss unregisters the ad listener.
 */
package com.weather.app.main.home.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cm.lib.utils.UtilsLog;
import cm.lib.utils.UtilsSize;
import cm.lib.view.CMDialog;
import cm.tt.cmmediationchina.CMMediationFactory;
import cm.tt.cmmediationchina.core.im.SimpleMediationMgrListener;
import cm.tt.cmmediationchina.core.in.IMediationConfig;
import cm.tt.cmmediationchina.core.in.IMediationMgr;

import com.weather.app.R;
import com.weather.app.bean.AlertBean;

import app.utils.AirQualityText;

import androidx.appcompat.app.AppCompatActivity;

public class HomeEarlyWarningDialog extends CMDialog {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_subtitle)
    public TextView tvSubtitle;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.fl_ad)
    public FrameLayout mFlAd;

    public AlertBean.AlertContentBean alertContent;

    /**
     * content may be null; onCreate then still sets up the ad but leaves the three text views with
     * their layout values.
     */
    public HomeEarlyWarningDialog(AppCompatActivity activity, AlertBean.AlertContentBean content) {
        super(activity);
        this.alertContent = content;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (mediationMgr != null) {
            if (mediationListener != null) {
                mediationMgr.removeListener(mediationListener);
            }
        }
    }

    //---------------------广告-----------------
    public IMediationMgr mediationMgr;    //广告管理类
    public SimpleMediationMgrListener mediationListener; //广告监听
    /**
     * Set in onCreate from 90% of the screen width, e.g. a 1080 px screen gives 972 px before
     * UtilsSize.pxToDp converts it; truncated to int, it is the ad width in both requests.
     */
    public float dialogWidthDp; //弹框宽度

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_home_early_warring);
        ButterKnife.bind(this);
        // Back and outside touches do nothing, so in this code the tv_know button is the only way
        // the dialog closes.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        //初始化广告
        dialogWidthDp = UtilsSize.pxToDp(getContext(), UtilsSize.getScreenWidth(getContext()) * 0.9f);
        UtilsLog.log("warming", "show", null);
        mediationMgr = CMMediationFactory.getInstance().createInstance(IMediationMgr.class);

        // Kept in a field so dismiss can remove this same instance.
        mediationListener = new SimpleMediationMgrListener() {
            @Override
            public void onAdImpression(IMediationConfig config, Object tag) {
                // Once an ad in this slot is shown, another is requested in the background with
                // tag "impression"; onAdLoaded ignores that tag, so the new ad is not placed in
                // this dialog.
                if (mediationMgr != null && "view_dialog".equals(config.getAdKey())) {

                    // 下次请求信息流广告
                    mediationMgr.requestAdAsync("view_dialog", "impression", (int) dialogWidthDp, 0);
                }
            }

            @Override
            public void onAdLoaded(IMediationConfig config, Object tag) {
                if ("view_dialog".equals(config.getAdKey())) {
                    if (tag instanceof String) {
                        // Only the load started by this dialog's own request, tagged
                        // "dialog_creat", is placed into mFlAd.
                        if ("dialog_creat".equals(tag)) {
                            // 直接在视图展示
                            mediationMgr.showAdView("view_dialog", mFlAd);
                        }
                    }
                }
            }
        };
        // Registered before the request below so the load callback for it is received.
        mediationMgr.addListener(mediationListener);

        // 先找缓存, 如果没有，进行广告请求
        if (mediationMgr.isAdLoaded("view_dialog")) {
            mediationMgr.showAdView("view_dialog", mFlAd);
        } else {
            mediationMgr.requestAdAsync("view_dialog", "dialog_creat", (int) dialogWidthDp, 0, "dialog_creat");
        }

        //初始化数据
        if (alertContent == null) return;

        // The title comes from the alert code via AirQualityText, the subtitle puts the source
        // into a format string resource, and the content is the description as given.
        tvTitle.setText(AirQualityText.getAlertTitle(alertContent.getCode()));
        tvSubtitle.setText(String.format(
                tvSubtitle.getResources().getString(R.string.dialog_home_early_source_text),
                alertContent.getSource()));
        tvContent.setText(alertContent.getDescription());
    }

    @Override
    public void onStart() {
        super.onStart();

        //配置弹框
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Width is 90% of the screen in pixels, truncated: 1080 px gives 972. The height wraps
            // the content, and the transparent background lets the layout's own shape show.
            layoutParams.width = (int) (0.90f * UtilsSize.getScreenWidth(window.getContext()));
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
    }

    @OnClick(R.id.tv_know)
    public void onViewClicked() {
        UtilsLog.log("warming", "click", null);
        dismiss();
    }
}
