/*
 * Shows a dialog that describes one life index, with an ad slot underneath. Callers fill the title
 * id and three texts through the setters before the dialog is created, because onCreate copies
 * them into the bound views only once; later setter calls do not change what is shown. onCreate
 * also creates a mediation manager and registers a listener for the ad key view_dialog, then shows
 * an ad that is already loaded or requests a new one. dismiss unregisters that listener, and
 * onStart sizes the window.
 */
package com.weather.app.main.home;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cm.lib.utils.UtilsSize;
import cm.lib.view.CMDialog;
import cm.tt.cmmediationchina.CMMediationFactory;
import cm.tt.cmmediationchina.core.im.SimpleMediationMgrListener;
import cm.tt.cmmediationchina.core.in.IMediationConfig;
import cm.tt.cmmediationchina.core.in.IMediationMgr;

import com.weather.app.R;

import androidx.appcompat.app.AppCompatActivity;

public class LifeIndexDialog extends CMDialog {


    @BindView(R.id.tv_life_index_title)
    public TextView tvLifeIndexTitle;
    @BindView(R.id.tv_life_index_desc)
    public TextView tvLifeIndexDesc;
    @BindView(R.id.tv_weather)
    public TextView tvWeather;
    @BindView(R.id.tv_life_index_tips)
    public TextView tvLifeIndexTips;
    @BindView(R.id.fl_ad)
    public FrameLayout mFlAd;

    /**
     * Both stay null until onCreate runs.
     */
    public IMediationMgr mediationMgr;
    public SimpleMediationMgrListener adListener;

    public LifeIndexDialog(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Covers a dismiss before onCreate, when neither the manager nor the listener exists yet.
        if (mediationMgr != null && adListener != null) {
            mediationMgr.removeListener(adListener);
        }
    }

    /**
     * A string resource id, not text: it reaches the setText overload that takes an id, so it must
     * name a real string resource by the time onCreate runs.
     */
    public int lifeIndexTitle;
    public String lifeIndexDesc;
    public String weatherText;
    public String lifeIndexTips;

    public void setLifeIndexDesc(String lifeIndexDesc) {
        this.lifeIndexDesc = lifeIndexDesc;
    }

    public void setLifeIndexTips(String lifeIndexTips) {
        this.lifeIndexTips = lifeIndexTips;
    }

    public void setLifeIndexTitle(int lifeIndexTitle) {
        this.lifeIndexTitle = lifeIndexTitle;
    }

    public void setWeatherText(String weatherText) {
        this.weatherText = weatherText;
    }


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_life_index_tip);
        ButterKnife.bind(this);

        Context context = getContext();
        // Ninety percent of the screen width in pixels, truncated: a 1080 px wide screen gives
        // 972, which is then converted to dp and used as the requested ad width.
        int width = (int) (UtilsSize.getScreenWidth(context) * 0.9f);
        int adWidth = UtilsSize.pxToDp(context, width);

        mediationMgr = CMMediationFactory.getInstance().createInstance(IMediationMgr.class);
        adListener = new SimpleMediationMgrListener(){
            @Override public void onAdLoaded(IMediationConfig config, Object tag) {
                // The ad is shown only when the tag passed back equals dialog_creat, the
                // value this dialog passes as the last argument of its own request; any other load
                // for the same key is ignored here.
                if ("view_dialog".equals(config.getAdKey()) && "dialog_creat".equals(tag)) {
                    mediationMgr.showAdView("view_dialog", mFlAd);
                }
            }

            @Override public void onAdImpression(IMediationConfig config, Object tag){
                // Preload the next ad once the current one has been shown
                if(mediationMgr != null && "view_dialog".equals(config.getAdKey())){
                    mediationMgr.requestAdAsync("view_dialog", "impression",adWidth,0);
                }
            }
        };
        // Registered before the loaded check, so the load completion from the request below
        // reaches the listener.
        mediationMgr.addListener(adListener);

        if (mediationMgr.isAdLoaded("view_dialog")) {
            mediationMgr.showAdView("view_dialog", mFlAd);
        } else {
            mediationMgr.requestAdAsync("view_dialog", "dialog_creat", adWidth, 0,"dialog_creat");
        }

        // Views are filled only here, so the setter values must already be in place.
        tvLifeIndexTitle.setText(lifeIndexTitle);
        tvLifeIndexDesc.setText(lifeIndexDesc);
        tvWeather.setText(weatherText);
        tvLifeIndexTips.setText(lifeIndexTips);

    }


    @OnClick(R.id.btn_ok)
    public void onViewClicked(View view) {
        dismiss();
    }

    @Override public void onStart() {
        super.onStart();

        Window window = getWindow();
        if(window != null){
            WindowManager.LayoutParams dialogWindowAttr = window.getAttributes();
            // A transparent window background leaves only the content layout visible.
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialogWindowAttr.width = (int) (UtilsSize.getScreenWidth(window.getContext()) * 0.9f);
            // -2 is WRAP_CONTENT, so the height follows the content while the width stays at 90%
            // of the screen.
            dialogWindowAttr.height = -2;
            window.setAttributes(dialogWindowAttr);
        }
    }
}
