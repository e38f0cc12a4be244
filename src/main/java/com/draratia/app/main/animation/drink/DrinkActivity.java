/*
 * Plays a one-cup drinking animation and then hands off to DrinkCompleteActivity. init records a
 * cup through DrinkCupProvider, reads the launch source, starts the wave animation and adds one to
 * the day's "pull_drink" count. The wave rises from the current count to count plus one over
 * ANIMATION_DURATION after START_DELAY_MS. A timer set to the sum of the two triggers
 * completeDrink, and resumed and completePending delay that hand-off until the activity is in the
 * foreground. Start and finish are logged with the "from" extra.
 */
package com.draratia.app.main.animation.drink;

import android.animation.ValueAnimator;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import cm.lib.SolroVexFactory;
import cm.lib.core.in.ICMTimer;
import cm.lib.core.in.ICMTimerListener;
import cm.lib.utils.UtilsJson;
import cm.lib.utils.UtilsLog;
import cm.lib.utils.UtilsSize;

import com.draratia.app.R;
import com.draratia.app.core.bean.HealthEntry;
import cm.largeboard.view.MyToolbar;
import com.draratia.app.main.widget.XWaveView;

import app.data.ServiceFactory;
import app.health.entry.HealthEntryApi;
import app.settings.UserSettings;
import app.stats.DrinkCupProvider;
import app.ui.activity.ButterKnifeFrameActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class DrinkActivity extends ButterKnifeFrameActivity {

  /**
   * Milliseconds the wave takes to rise by one cup; also part of the completion timer delay.
   */
  public static final int ANIMATION_DURATION = 1200;

  public static final int START_DELAY_MS = 100;

  public static final String EXTRA_FROM = "from";

  @BindView(R.id.wave_view)
  public XWaveView mWaveView;

  @BindView(R.id.tv_progress)
  public AppCompatTextView tvProgress;

  @BindView(R.id.tool_bar)
  public MyToolbar mMyToolbar;

  public HealthEntryApi drinkRecord;

  public UserSettings healthSettings;

  public DrinkCupProvider drinkHelper;

  public ValueAnimator progressAnimator;

  /**
   * onPause and onResume toggle this so completeDrink knows whether it may start the next screen
   * now.
   */
  public boolean resumed = true;

  private boolean completePending = false;

  public ICMTimer timer = null;

  public String from;

  private void completeDrink() {
    // Defers the completion screen until onResume if the activity was paused when the timer
    // fired.
    if (!resumed) {
      completePending = true;
    } else {
      // Clearing the flag first keeps a later onResume from completing a second time.
      completePending = false;
      Intent intent = new Intent(DrinkActivity.this, DrinkCompleteActivity.class);
      startActivity(intent);
      onReady();
      logFinish();
      // Removes this screen from the back stack once the completion screen has been started.
      finish();
    }
  }

  private void logFinish() {
    JSONObject properties = new JSONObject();
    UtilsJson.JsonSerialization(properties, "from", this.from);
    UtilsLog.log("drink", "finish", properties);
  }

  public static void logStart(String from) {
    // Nothing is logged when the source is null or empty.
    if (!TextUtils.isEmpty(from)) {
      JSONObject properties = new JSONObject();
      try {
        properties.put("from", from);
      } catch (JSONException e) {
        e.printStackTrace();
      }
      UtilsLog.log("drink", "start", properties);
    }
  }

  private void initView() {
    startWaveAnimation();
  }

  private void startWaveAnimation() {
    if (mWaveView == null) {
      return;
    }
    mWaveView.setWaveColors(
        getResources().getColor(R.color.malibu_alpha_95),
        getResources().getColor(R.color.malibu_alpha_40)
    );
    int waveHeight = UtilsSize.dpToPx(this, 8);
    mWaveView.setAmplitudes(waveHeight, waveHeight);
    mWaveView.setWidthFactors(90, 60);
    // Reads today's entry before init adds the new cup, so the animation starts from the previous
    // count.
    HealthEntry recorded = drinkRecord.findEntry("pull_drink", System.currentTimeMillis());
    int expected = healthSettings.getNotificationSetting("pull_drink");
    // A stored goal of 0 counts as unset. It is replaced with 8 and written back, which also keeps
    // the division below from dividing by zero.
    if (expected == 0) {
      expected = 8;
      healthSettings.setNotificationSetting("pull_drink", expected);
    }
    float currentValue = recorded == null ? 0 : recorded.getCount();
    mWaveView.setMaxVal(expected);
    mWaveView.setProgressVal(currentValue);
    int finalExpected = expected;
    // Animates one cup. With count 3 and goal 8 the value runs from 3 to 4, so progress goes from
    // 0.375 to 0.5 and the label from 37 to 50 percent.
    progressAnimator = ValueAnimator.ofFloat(currentValue, currentValue + 1);
    progressAnimator.addUpdateListener(animation -> {
      float valueF = (float) animation.getAnimatedValue();
      float progress = valueF / finalExpected;
      mWaveView.setProgress(progress);
      tvProgress.setText(String.format(getString(R.string.percent_format), (int) (progress * 100)));
    });
    timer = SolroVexFactory.getInstance().createInstance(ICMTimer.class);
    // fires once the delayed animation has finished
    timer.start(START_DELAY_MS + ANIMATION_DURATION, 0, new ICMTimerListener() {
      @Override
      public void onComplete(long maxTimes) {
        completeDrink();
      }
    });
    // The delay applies only to the animator; the timer already includes it, so both finish about
    // 1300 ms after start.
    progressAnimator.setDuration(ANIMATION_DURATION)
        .setStartDelay(START_DELAY_MS);
    progressAnimator.start();
  }

  public static void start(Context context, String from) {
    if (context == null) {
      return;
    }
    Intent intent = new Intent(context, DrinkActivity.class);
    // An Application context has no task of its own, so starting an activity from it needs
    // FLAG_ACTIVITY_NEW_TASK.
    if (context instanceof Application) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    intent.putExtra(EXTRA_FROM, from);
    context.startActivity(intent);
    DrinkActivity.logStart(from);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_drink;
  }

  @Override
  public void init() {
    super.init();
    drinkRecord = ServiceFactory.getInstance().createInstance(HealthEntryApi.class);
    healthSettings = ServiceFactory.getInstance().createInstance(UserSettings.class);
    timer = SolroVexFactory.getInstance().createInstance(ICMTimer.class);
    drinkHelper = ServiceFactory.getInstance().createInstance(DrinkCupProvider.class);
    drinkHelper.recordCup();
    Intent intent = getIntent();
    if (intent != null) {
      from = intent.getStringExtra(EXTRA_FROM);
    }
    initView();
    // Runs after initView, so the animation's starting value does not include this cup.
    if (drinkRecord != null)
      drinkRecord.addCount("pull_drink", 1);
  }

  @Override
  public void onBackPressed() {
    onSetup();
    super.onBackPressed();
  }

  @Override
  public void onDestroy() {
    // Cancelling the animator and stopping the timer keeps their callbacks from running after the
    // activity is destroyed.
    if (progressAnimator != null) {
      progressAnimator.cancel();
    }
    if (timer != null) {
      timer.stop();
    }
    super.onDestroy();
  }

  @Override
  public String getScene() {
    return "pull_drink";
  }

  @Override
  public void onPause() {
    super.onPause();
    resumed = false;
  }

  @Override
  public void onResume() {
    super.onResume();
    resumed = true;
    if (completePending) {
      completeDrink();
    }
  }
}
