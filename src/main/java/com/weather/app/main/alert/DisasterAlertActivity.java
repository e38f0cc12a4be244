/*
 * Shows a stored disaster alert in a dialog-style activity. onCreate binds the layout, then init
 * reads a JSON alert from the "default" preferences under "warring_info" and parses it with Gson.
 * From it, init sets the title by alert code, the subtitle from the source and the body from the
 * description.
 */
package com.weather.app.main.alert;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.weather.app.R;
import com.weather.app.bean.AlertBean;

import androidx.annotation.Nullable;

import app.alert.AlertActivity;
import app.utils.AirQualityText;

public class DisasterAlertActivity extends AlertActivity {


    /**
     * Does nothing for a null context; a non-Activity context needs FLAG_ACTIVITY_NEW_TASK,
     * because Android requires a task for activities started outside one.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, DisasterAlertActivity.class);
        if ((context instanceof Activity)) {
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An instance recreated from saved state closes at once instead of showing the alert
        // again.
        if (savedInstanceState != null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_warring_alert);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        SharedPreferences prefs = getSharedPreferences("default", MODE_PRIVATE);
        // A missing key yields an empty string, which Gson parses to null, so the early return
        // leaves the layout's default texts.
        String json = prefs.getString("warring_info", "");
        AlertBean.AlertContentBean alertBean = new Gson().fromJson(json, AlertBean.AlertContentBean.class);
        if (alertBean == null) {
            return;
        }
        mTvTitle.setText(AirQualityText.getAlertTitle(alertBean.getCode()));
        // The resource string is a format pattern whose placeholder receives the alert's source.
        mTvSubtitle.setText(String.format(mTvSubtitle.getResources().getString(R.string.dialog_home_early_source_text), alertBean.getSource()));
        mTvContent.setText(alertBean.getDescription());

    }

    @BindView(R.id.tv_title)
    public TextView mTvTitle;

    @BindView(R.id.tv_subtitle)
    public TextView mTvSubtitle;

    @BindView(R.id.tv_content)
    public TextView mTvContent;


}
