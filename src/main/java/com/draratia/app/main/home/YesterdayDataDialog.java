/*
 * A dialog that shows one day's step summary. On creation it binds its views, then a thread-pool
 * task reads step and active-time totals for the millis taken from
 * DateUtils2.getTodayStartMillis() and formats a date label. onComplete then fills in steps, goal
 * percentage, distance, duration and calories using the user profile. Fields on the task listener
 * carry results from onRun to onComplete. Every dismissal, including the close icon, unbinds the
 * views and opens MainActivity with extra activity_data set to 2.
 */
package com.draratia.app.main.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cm.lib.SolroVexFactory;
import cm.lib.core.in.ICMFactory;
import cm.lib.core.in.ICMThreadPool;
import cm.lib.core.in.ICMThreadPoolListener;

import com.draratia.app.R;
import com.draratia.app.main.MainActivity;
import com.draratia.app.main.base.XDialog3;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.data.ServiceFactory;
import app.stats.ActiveTimeProvider;
import app.stats.StepCountProvider;
import app.profile.UserProfile;
import app.utils.DateUtils2;
import app.brain.util.TimeFormatter;

public class YesterdayDataDialog extends XDialog3 implements DialogInterface.OnDismissListener {
    @BindView(R.id.iv_close)
    public ImageView ivClose;

    @BindView(R.id.tv_yesterday_step_count)
    public TextView tvYesterdayStepCount;

    @BindView(R.id.tv_complete_percent)
    public TextView tvCompletePercent;

    @BindView(R.id.tv_yesterday_date)
    public TextView tvYesterdayDate;

    @BindView(R.id.tv_distance)
    public TextView tvDistance;

    @BindView(R.id.tv_distance_unit)
    public TextView tvDistanceUnit;

    @BindView(R.id.ll_distance)
    public LinearLayout llDistance;

    @BindView(R.id.tv_cal)
    public TextView tvCal;

    @BindView(R.id.ll_cal)
    public LinearLayout llCal;

    @BindView(R.id.tv_duration)
    public TextView tvDuration;

    @BindView(R.id.ll_duration)
    public LinearLayout llDuration;

    /**
     * Set by ButterKnife.bind in onCreate and used in onDismiss. A second unbind throws, so
     * onDismiss must run only once per bind.
     */
    public Unbinder unbinder;

    /**
     * The constructor's argument, kept as the context that starts MainActivity on dismiss.
     */
    public Context activityContext;

    public YesterdayDataDialog(AppCompatActivity context) {
        super(context);
        this.activityContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_yesterday_data);
        // Views must be bound before loadYesterdayData, because its completion callback writes to
        // them.
        unbinder = ButterKnife.bind(this);

        loadYesterdayData();
    }

    private void loadYesterdayData() {
        // Registers the dialog as its own dismiss listener, so every dismissal path goes through
        // onDismiss.
        setOnDismissListener(this);

        ICMFactory factory = ServiceFactory.getInstance();
        StepCountProvider stepCountProvider = factory.createInstance(StepCountProvider.class);
        ActiveTimeProvider activeTime = factory.createInstance(ActiveTimeProvider.class);

        SolroVexFactory.getInstance().createInstance(ICMThreadPool.class).run(new ICMThreadPoolListener(){
            // Results computed in onRun are held on the listener so onComplete can read them.
            public int stepCount;
            public String date;
            public String duration;
            @Override
            public void onRun() {
                long todayMillis = DateUtils2.getTodayStartMillis();
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(todayMillis);
                calendar.add(Calendar.DAY_OF_MONTH, -1);

                //获取日期，格式为：May 7
                SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d", Locale.ENGLISH);
                // Locale.ENGLISH keeps the month name in English whatever the device language is.
                date = dateFormat.format(calendar.getTime());

                long yesterdayMillis = calendar.getTimeInMillis();

                //获取昨天的步数
                stepCount = stepCountProvider.dayTotal(yesterdayMillis);
                //获取昨日总活动时长
                duration = DateUtils2.formatHoursMinutes(activeTime.dayTotal(yesterdayMillis));
            }
           @Override
           public void onComplete() {
               // unbind sets the view fields to null, so a null here means the dialog was
               // dismissed before the task finished and there is nothing left to update.
               if(tvYesterdayStepCount==null){
                   return;
               }
               // Locale.getDefault() formats the count with the device locale's digits.
               tvYesterdayStepCount.setText(String.format(Locale.getDefault(), "%d", stepCount));
               tvYesterdayDate.setText(date);

               UserProfile userProfile = factory.createInstance(UserProfile.class);
               //目标步数
               int planStep =userProfile.getPlanStep();
               // The float cast avoids integer truncation. For example, 4500 steps against a 6000
               // goal gives 0.75 * 100 = 75, while 7500 against 6000 gives 125, clamped to 100
               // below. A goal of 0 gives Infinity, clamped to 100, or NaN with 0 steps, which
               // Math.round turns into 0.
               int percent = Math.round((float) stepCount / planStep * 100);
               if(percent>100){
                   percent = 100;
               }
               // %% prints a literal percent sign, so 75 shows as "75%".
               tvCompletePercent.setText(String.format(Locale.getDefault(), "%d%%", percent));

               //获取距离
               float distance = userProfile.getDistanceForSteps(stepCount);
               boolean isMetric = userProfile.getUserDistanceUnit() == UserProfile.UNIT_METRIC;//单位
               if (isMetric) {
                   //显示KM
                   tvDistanceUnit.setText(R.string.unit_km);
               } else {
                   distance = distance / (float) 1.6;
                   tvDistanceUnit.setText(R.string.unit_miles);
               }

               // The distance is handed to TimeFormatter.formatDecimal with a scale of 2 before display.
               tvDistance.setText(TimeFormatter.formatDecimal(distance, 2));

               //活动时间
               tvDuration.setText(duration);

               //消耗的卡路里
               float cal = userProfile.getCaloriesForSteps(stepCount);
               // Math.round on a float returns an int, so calories show as a whole number: 182.6
               // becomes 183.
               tvCal.setText(String.format("%s", Math.round(cal)));
           }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Views are released first; an onComplete that arrives later sees the null fields and
        // stops.
        unbinder.unbind();
        // MainActivity is started from activityContext on every dismissal, not only from the close icon.
        Intent intent = new Intent();
        intent.setClass(activityContext, MainActivity.class);
        intent.putExtra("activity_data", 2);
        activityContext.startActivity(intent);
    }

    @OnClick({R.id.iv_close})
    public void onViewClicked() {
        // Only dismisses the dialog; the unbind and the navigation both happen in onDismiss.
        dismiss();
    }
}
