package com.draratia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import com.draratia.app.main.home.HomeStepFragment;
import com.draratia.app.main.trends.RecordActivity;
import com.draratia.app.main.trends.fragment.RecordFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.data.ServiceFactory;
import app.stats.StepCountProvider;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StepTabTest {

    public HealthTestSupport health;
    public HomeStepFragment tab;

    @Before
    public void setUp() {
        health = new HealthTestSupport();
        tab = (HomeStepFragment) health.openStepTab();
    }

    @After
    public void tearDown() {
        health.close();
    }

    @Test
    public void stepsFedToTheSensorShowWithTheirDistanceAndCalories() {
        health.feed(2000);

        assertEquals("2000", tab.tvStepCountToday.getText().toString());
        // 2000 steps at the default 170 cm and 60 kg: 2000 x 1.7 m x 0.413 = 1.40 km, x 60 x 0.45 kcal.
        assertEquals("1.40", tab.tvDistance.getText().toString());
        assertEquals("37.91", tab.tvCal.getText().toString());
        // The counter batches steps, so a long gap is charged at half a second a step.
        assertEquals("16:40", tab.tvDuration.getText().toString());
        assertEquals(2000, tab.arcProgressBar.getProgress());
    }

    @Test
    public void aGoalSetFromTheArcShowsItsProgress() {
        health.feed(1000);
        tab.arcProgressBar.performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.rb_keep_healthy)).setChecked(true);
        dialog.findViewById(R.id.btnSave).performClick();
        health.passTime(1000);
        health.feed(1500);

        assertEquals(5000, tab.arcProgressBar.getMax());
        assertEquals(1500, tab.arcProgressBar.getProgress());
        assertEquals(tab.getString(R.string.format_goal, 5000), tab.tvStepCountGoal.getText().toString());

        health.feed(5200);
        assertEquals(tab.getString(R.string.goal_completed), tab.tvStepCountGoal.getText().toString());
    }

    @Test
    public void theRecordsScreenShowsTheDaysSteps() {
        health.feed(1200);
        tab.getView().findViewById(R.id.ll_record_step).performClick();
        Intent started = shadowOf(health.host).getNextStartedActivity();
        RecordActivity records = Robolectric.buildActivity(RecordActivity.class, started).setup().get();
        health.settle();

        RecordFragment steps = (RecordFragment) records.getSupportFragmentManager().getFragments().get(0);
        TextView total = steps.getView().findViewById(R.id.tv_total_value1);
        // The week's total comes from the store; where ObjectBox can't open (Arm) it holds nothing.
        int stored = ServiceFactory.getInstance().createInstance(StepCountProvider.class).todayStepCount();
        assertEquals(String.valueOf(stored), total.getText().toString());
        assertTrue(app.data.DatabaseHolder.getBoxStore() == null ? stored == 0 : stored >= 1200);
    }
}
