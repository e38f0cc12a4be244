/*
 * Shows today's almanac entries in an alert-style activity. After the layout is bound, init asks
 * an AlmanacService obtained from PullFactory to load today's data and passes this activity as the
 * callback. onLoaded fills the two text views with the suitable and avoid entries, and onError
 * puts placeholders in both. The views must be bound before init runs, because either callback
 * writes to them.
 */
package com.weather.app.main.alert;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weather.app.R;

import androidx.annotation.Nullable;

import app.pull.PullFactory;
import app.almanac.AlmanacData;
import app.almanac.AlmanacService;
import app.alert.AlertActivity;

public class HuangLiAlertActivity extends AlertActivity implements AlmanacService.AlmanacCallback {

    /**
     * Does nothing for a null context; starting from a non-Activity context adds
     * FLAG_ACTIVITY_NEW_TASK as Android requires.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, HuangLiAlertActivity.class);
        if ((context instanceof Activity)) {
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private void readBean(Intent intent) {
    }

    @Override
    public void onNewIntent(Intent intent) {
        readBean(intent);
        super.onNewIntent(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        readBean(getIntent());
        super.onCreate(savedInstanceState);
        // A recreated instance finishes rather than reloading, so the almanac is shown only on a
        // fresh launch.
        if (savedInstanceState != null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_huangli_alert);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        PullFactory.getInstance().createInstance(AlmanacService.class).loadToday(this);
    }

    @Override
    public void onLoaded(AlmanacData data) {
        tvCalendarSuitable.setText(data.getDayYi());
        tvCalendarTaboo.setText(data.getDayAvoid());
    }

    @Override
    public void onError(String msg) {
        // The same placeholder goes in both views, so a failed load never leaves stale text beside
        // new text.
        tvCalendarSuitable.setText("---");
        tvCalendarTaboo.setText("---");
    }

    @BindView(R.id.tv_calendar_suitable)
    public TextView tvCalendarSuitable;

    @BindView(R.id.tv_calendar_taboo)
    public TextView tvCalendarTaboo;

    @BindView(R.id.bt_action)
    public Button btAction;

}
