/*
 * Shows the length of a finished plank. launch passes the elapsed milliseconds as the "time"
 * extra. init splits them into minute and second parts with DateUtils2 and renders them with
 * bold numbers and smaller unit labels.
 */
package com.draratia.app.main.animation.plank;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import app.ui.activity.ButterKnifeActivity;
import app.utils.DateUtils2;

import com.draratia.app.R;
import cm.largeboard.view.MyToolbar;

public class PlankCompleteActivity extends ButterKnifeActivity {
    @BindView(R.id.tool_bar)
    public MyToolbar toolBar;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.ad_container)
    public FrameLayout adContainer;
    @Override
    public int getLayoutId() {
        return R.layout.activity_plank_complate;
    }

    @Override
    public void init() {
        // A missing extra yields 0, which is shown as zero minutes and zero seconds.
        long elapsed = getIntent().getLongExtra("time", 0);
        long min = DateUtils2.getMinutesPart(elapsed);
        long sec = DateUtils2.getSecondsPart(elapsed);
        tvTime.setText(formatElapsed(min, sec));
    }

    private SpannableString formatElapsed(long min, long sec) {
        String elapsed = min + " 分 " + sec + " 秒 ";
        SpannableString spannableString = new SpannableString(elapsed);
        // Offsets are lengths of the same pieces used to build the text. For min 2 and sec 5 the
        // string has 8 chars: bold covers 0–1 and 4–5, and the 0.85 size covers 1–4 and 5–8.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, String.valueOf(min).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), (min + " 分 ").length(), (min + " 分 " + sec).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(0.85f), String.valueOf(min).length(), (min + " 分 ").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(0.85f), (min + " 分 " + sec).length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static void launch(Context context, long time) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, PlankCompleteActivity.class);
        intent.putExtra("time", time);
        // No FLAG_ACTIVITY_NEW_TASK is added, so the context should be an Activity;
        // PlankActivity.showResult passes itself.
        context.startActivity(intent);
    }
}
