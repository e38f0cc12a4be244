/*
 * Runs a plank countdown screen. init gets a CountdownController from ServiceFactory, wires the
 * close and finish buttons, then hands this activity to the controller as its CountdownView, which
 * receives showText, showRange and showResult. The finished flag links showResult to onStop. A
 * session that ends through showResult reports one "pull_plank" count only when result is
 * non-zero. Leaving without a result makes onStop report that count instead. The presenter is
 * released in onPause when the activity is finishing, and again in onDestroy.
 */
package com.draratia.app.main.animation.plank;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import app.data.ServiceFactory;
import app.health.entry.HealthEntryApi;
import plank.session.CountdownController;
import plank.session.CountdownView;
import app.ui.activity.ButterKnifeFrameActivity;
import cm.lib.utils.UtilsLog;

import com.draratia.app.R;
import cm.largeboard.view.MyToolbar;

public class PlankActivity extends ButterKnifeFrameActivity implements CountdownView {

    /**
     * Set only by showResult; while it is false, onStop on the way out adds a "pull_plank" count of
     * its own.
     */
    public boolean finished;
    public CountdownController presenter;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_best_time) public TextView tvBestTime;
    @BindView(R.id.bt_finish) public Button btFinish;
    @BindView(R.id.tool_bar) public MyToolbar toolBar;

    @Override
    public void showRange(long min, long max) {
        // A value above 60 leaves the previous best-time text on screen unchanged.
        if(min > 60 || max > 60){
            return;
        }
        tvBestTime.setText(formatBestTime(min, max));
    }

    private SpannableString formatBestTime(long min, long max) {
        String best = "最佳时长: " + min + " 分 " + max + " 秒 ";
        SpannableString spannableString = new SpannableString(best);
        // Offsets are the lengths of the same prefixes used to build the string, so they stay
        // aligned for any digit count. The fixed 6 is the label length including colon and space.
        // For min 1 and max 30, bold covers 6–7 and 10–12, and the 0.85 size covers the unit texts
        // at 7–10 and 12–15.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 6, ("最佳时长: "+ min).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), ("最佳时长: "+ min + " 分 ").length(), ("最佳时长: "+ min + " 分 " + max).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(0.85f), ("最佳时长: "+ min).length(), ("最佳时长: "+ min + " 分 ").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(0.85f), ("最佳时长: "+ min + " 分 " + max).length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static void launch(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, PlankActivity.class);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK;
        // without it Android rejects the start.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_plank;
    }

    @Override
    public void init() {
        super.init();
        presenter = ServiceFactory.getInstance().createInstance(CountdownController.class);

        toolBar.setOnClickCloseListener(v -> {
           onBackPressed();
        });

        btFinish.setOnClickListener(v -> {
            presenter.saveSession();
        });
        // Registers this activity as the controller's CountdownView, after both click listeners
        // are in place.
        presenter.attachView(this);
        UtilsLog.log("plank", "start", null);
    }

    @Override public void onBackPressed() {
        onSetup();
        finish();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.release();
        }
    }

    @Override public void onPause() {
        super.onPause();
        // Releases the presenter only when the activity is really going away, not on an ordinary
        // pause.
        if (isFinishing() && presenter != null) {
            presenter.release();
        }
    }

    @Override public void onStop() {
        super.onStop();
        // Leaving without an earlier showResult still adds one "pull_plank" count; a stop while the
        // user is only away for a while adds none.
        if (!finished && isFinishing()) {
            HealthEntryApi reporter = ServiceFactory.getInstance().createInstance(HealthEntryApi.class);
            if (reporter!= null) {
                reporter.addCount("pull_plank", 1);
            }
        }
    }

    @Override public void showResult(int result) {
        finished = true;
        UtilsLog.log("plank", "finish", null);
        PlankCompleteActivity.launch(this, presenter.getElapsedMillis());
        // A result of 0 records no count, and because finished is already true, onStop will not
        // add one either.
        if (result != 0) {
            HealthEntryApi reporter = ServiceFactory.getInstance().createInstance(HealthEntryApi.class);
            if (reporter!= null) {
                reporter.addCount("pull_plank", 1);
            }
        }
        onReady();

        finish();
    }

    @Override public void showText(String text) {
        // Empty text is ignored so the label keeps its last value; the null check covers calls
        // after the views are unbound.
        if (!TextUtils.isEmpty(text) && tvTime != null) {
            tvTime.setText(text);
        }
    }

    @Override public String resolveString(int resId) {
        return getString(resId);
    }

    @Override public String getScene() {
        // Same key as the count reported from onStop and showResult.
        return "pull_plank";
    }
}
