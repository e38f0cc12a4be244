/*
 * Robolectric tests open each daily program from DailyActivity's list and drive it on time that
 * the HealthTestSupport object advances. setUp builds that object, taps the step tab's row, starts
 * DailyActivity from the recorded intent, and settles. open() scrolls to a program's row, taps it,
 * checks which screen it starts, and builds that screen. Tests then pass time and read the next
 * started activity by class name. Programs that wait on sound are released through soundsLoaded,
 * stretch tests first register the audio the media player must know, and tearDown closes the
 * support object after each test.
 */
package com.draratia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.SoundPool;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.draratia.app.main.animation.breath.BreathCompleteActivity;
import com.draratia.app.main.animation.breath.BreathingActivity;
import com.draratia.app.main.animation.drink.DrinkCompleteActivity;
import com.draratia.app.main.animation.fruit.EatCompleteActivity;
import com.draratia.app.main.animation.neck.NeckActivity;
import com.draratia.app.main.animation.neck.NeckCompleteActivity;
import com.draratia.app.main.animation.plank.PlankActivity;
import com.draratia.app.main.animation.plank.PlankCompleteActivity;
import com.draratia.app.main.animation.sleep.SleepSettingActivity;
import com.draratia.app.main.animation.stretch.StretchActivity;
import com.draratia.app.main.animation.stretch.StretchCompleteActivity;
import com.draratia.app.main.daily.DailyActivity;
import com.draratia.app.main.widget.XWaveView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.data.ServiceFactory;
import app.health.entry.HealthEntryApi;
import app.health.entry.HealthEntryManager;
import cm.lib.core.im.CMFactory;
import plank.session.CountdownController;
import plank.session.CountdownPresenter;

/**
 * Each daily program opens from the list the step tab leads to and runs on the host's clock. The
 * host draws as a phone does: the drink program's wave redraws itself every frame, which the
 * legacy canvas would keep a growing record of.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DailyProgramsTest {

    /**
     * Both fields are rebuilt for each test in setUp.
     */
    public HealthTestSupport health;
    public DailyActivity daily;

    @BeforeClass
    public static void forgetEarlierApps() {
        // Runs once, before any test in the class.
        HealthTestSupport.forgetEarlierApps();
    }

    @Before
    public void setUp() {
        health = new HealthTestSupport();
        // Clicking ll_step makes the host start the daily list, and its intent is read from the
        // host.
        health.openStepTab().getView().findViewById(R.id.ll_step).performClick();
        Intent intent = shadowOf(health.host).getNextStartedActivity();
        daily = Robolectric.buildActivity(DailyActivity.class, intent).setup().get();
        // settle is called after setup and before any test reads the list.
        health.settle();
    }

    @After
    public void tearDown() {
        health.close();
    }

    /** Taps the program's row and starts the screen it opens. */
    public <T extends Activity> ActivityController<T> open(String program, Class<T> screen) {
        // items holds program keys such as pull_drink. A key not in the list gives -1, and the
        // holder lookup then returns null.
        int position = daily.items.indexOf(program);
        RecyclerView list = daily.recyclerView;
        list.scrollToPosition(position);
        // 100 ms of host time lets the scroll lay out the row before its holder is read.
        health.passTime(100);
        // The click goes to the row's root view.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.root).performClick();
        Intent intent = shadowOf(daily).getNextStartedActivity();
        // The started screen must be the class the caller expects.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        // The screen goes to health.show before the controller is returned, so callers can still
        // drive its lifecycle.
        health.show(controller.get());
        return controller;
    }

    public static String nextScreen(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Returns null when nothing was started. The call consumes the intent it reads.
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The host's sound system reports the program's last sound as loaded. */
    public void soundsLoaded(SoundPool pool) {
        // Only R.raw.bo is reported, and settle then lets the load callback run.
        shadowOf(pool).notifyResourceLoaded(R.raw.bo, true);
        health.settle();
    }

    @Test
    public void drinkFillsTheCupAndCompletes() {
        Activity drink = open("pull_drink", com.draratia.app.main.animation.drink.DrinkActivity.class).get();
        // After 1500 ms the drink screen must have started its completion screen and be finishing.
        health.passTime(1500);
        assertEquals(DrinkCompleteActivity.class.getName(), nextScreen(drink));
        assertTrue(drink.isFinishing());
    }

    @Test
    public void theWaveIsDrawnInAGlassWithoutABackground() {
        // The wave view is built on the daily activity's context, outside any program.
        XWaveView wave = new XWaveView(daily);
        wave.setWaveColors(Color.BLUE, Color.BLUE);
        // Progress 1 fills the view, and both wave colours are blue, so any wave pixel gives the
        // same value.
        wave.setProgress(1f);
        FrameLayout glass = new FrameLayout(daily);
        glass.addView(wave, 200, 200);
        // The glass is measured and laid out at exactly 200 by 200 without being attached to a
        // window.
        glass.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        glass.layout(0, 0, 200, 200);
        Bitmap picture = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        // The new bitmap starts transparent, so with no background a blue pixel can only come from
        // the wave.
        glass.draw(new Canvas(picture));
        // (100, 150) lies in the lower half, which a full wave covers.
        assertEquals(Color.BLUE, picture.getPixel(100, 150));
    }

    @Test
    public void fruitCompletesWhenItsAnimationEnds() {
        Activity fruit = open("pull_fruit", com.draratia.app.main.animation.fruit.EatFruitActivity.class).get();
        // Lottie runs its frames on the wall clock.
        health.waitFor(() -> shadowOf(fruit).peekNextStartedActivity() != null);
        assertEquals(EatCompleteActivity.class.getName(), nextScreen(fruit));
    }

    @Test
    public void breathingCountsDownBreathesAndCompletes() {
        BreathingActivity breathing = open("pull_breath", BreathingActivity.class).get();
        // The sound is reported loaded before any time passes.
        soundsLoaded(breathing.soundPool);
        health.passTime(3000);
        // After 3 s the countdown has ended and the step text shows the breath_in string.
        assertEquals(breathing.getString(R.string.breath_in), breathing.tvBreathingStep.getText().toString());
        // This is the full session length plus a 2 s margin.
        health.passTime(BreathingActivity.TOTAL_SECONDS * 1000 + 2000);
        assertEquals(BreathCompleteActivity.class.getName(), nextScreen(breathing));
    }

    @Test
    public void neckCountsDownThenCompletes() {
        NeckActivity neck = open("pull_neck", NeckActivity.class).get();
        soundsLoaded(neck.soundPool);
        health.passTime(3000);
        // The screen has set countdownFinished within 3 s.
        assertTrue(neck.countdownFinished);
        health.waitFor(() -> shadowOf(neck).peekNextStartedActivity() != null);
        assertEquals(NeckCompleteActivity.class.getName(), nextScreen(neck));
    }

    @Test
    public void plankTimesTheHoldAndShowsIt() {
        PlankActivity plank = open("pull_plank", PlankActivity.class).get();
        // The sound pool belongs to the presenter that ServiceFactory hands out, not to the
        // activity.
        CountdownPresenter presenter = (CountdownPresenter) ServiceFactory.getInstance().createInstance(CountdownController.class);
        soundsLoaded(presenter.soundPool);
        // A 5 s countdown, then 12.5 s of hold, which shows as 00:12 in whole seconds.
        health.passTime(5000 + 12500);
        assertEquals("00:12", plank.tvTime.getText().toString());
        plank.btFinish.performClick();
        Intent complete = shadowOf(plank).getNextStartedActivity();
        assertEquals(PlankCompleteActivity.class.getName(), complete.getComponent().getClassName());
        // 12.5 s held comes through as 12000 ms.
        assertEquals(12000L, complete.getLongExtra("time", -1));
    }

    @Test
    public void plankLeftDuringTheHoldGoesOnOnReturnAndCountsOnce() {
        List<String> counted = new ArrayList<>();
        // The service map is read by reflection, and the first HealthEntryApi instance is replaced
        // by a subclass that records each addCount.
        Map<Class<?>, CMFactory.CMFactoryImplementMap> services = ReflectionHelpers.getField(ServiceFactory.getInstance(), "mCMFactoryInterfaceMap");
        services.get(HealthEntryApi.class).mICMObj[0] = new HealthEntryManager() {
            @Override
            public void addCount(String entryName, int count) {
                counted.add(entryName);
                // The real count still runs after the entry is recorded.
                super.addCount(entryName, count);
            }
        };
        ActivityController<PlankActivity> controller = open("pull_plank", PlankActivity.class);
        PlankActivity plank = controller.get();
        CountdownPresenter presenter = (CountdownPresenter) ServiceFactory.getInstance().createInstance(CountdownController.class);
        soundsLoaded(presenter.soundPool);
        // The screen leaves 3.5 s into the hold.
        health.passTime(5000 + 3500);
        controller.pause().stop();
        // 2 s pass while the screen is stopped.
        health.passTime(2000);
        controller.restart().resume();
        health.passTime(4000);
        // 00:09 is 3.5 + 2 + 4 = 9.5 s in whole seconds, so the 2 s spent stopped count toward the
        // hold.
        assertEquals("00:09", plank.tvTime.getText().toString());
        plank.btFinish.performClick();
        assertEquals(PlankCompleteActivity.class.getName(), nextScreen(plank));
        // Exactly one count, for pull_plank, despite the stop and restart.
        assertEquals(Collections.singletonList("pull_plank"), counted);
    }

    @Test
    public void sleepIsSavedFromTheDial() {
        SleepSettingActivity sleep = open("tips_sleep", SleepSettingActivity.class).get();
        // The dial opens at a start angle of 345 degrees.
        assertEquals(345f, sleep.timer.getStartDegree(), 0f);
        sleep.findViewById(R.id.tv_save).performClick();
        assertTrue(sleep.isFinishing());
    }

    /** The host's media player knows the stretch actions' spoken names and tips. */
    public static void stretchAudioKnown() {
        // Each asset path gets a duration of 1000 ms and a preparation delay of 0.
        for (String audio : new String[]{"stretch_reach_name", "stretch_reach_tip", "stretch_bend_name", "stretch_bend_tip"}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("file:///android_asset/encryption/" + audio + ".mp3"),
                    new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
    }

    @Test
    public void stretchPlaysItsActionsWithARestBetweenAndCompletes() {
        // The audio is registered before open(), so the players can resolve these sources.
        stretchAudioKnown();
        StretchActivity stretch = open("pull_stretch", StretchActivity.class).get();
        // Ten seconds to get ready, fifteen for the first action, then the rest view shows the next one.
        health.passTimeInSteps(10_000 + 16_000);
        // The rest view's title names the next action.
        assertEquals("侧身弯腰", stretch.restView.titleText.getText().toString());
        // A further 56 s, made of 30 + 10 + 16, reaches the completion screen.
        health.passTimeInSteps(30_000 + 10_000 + 16_000);
        assertEquals(StretchCompleteActivity.class.getName(), nextScreen(stretch));
    }

    @Test
    public void stretchGoesOnWhenAnActionsSpokenNameCannotBeRead() {
        stretchAudioKnown();
        // The first action's spoken name can't be opened; a player left unprepared must not be started.
        ShadowMediaPlayer.addException(DataSource.toDataSource("file:///android_asset/encryption/stretch_reach_name.mp3"),
                new java.io.IOException("unreadable"));
        StretchActivity stretch = open("pull_stretch", StretchActivity.class).get();
        health.passTimeInSteps(10_000 + 16_000);
        // Despite the failed sound, the program reaches the rest view on the same schedule.
        assertEquals("侧身弯腰", stretch.restView.titleText.getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theStretchRestIsLengthenedAndSkippedOnAPhoneScreen() {
        stretchAudioKnown();
        StretchActivity stretch = open("pull_stretch", StretchActivity.class).get();
        health.passTimeInSteps(10_000 + 16_000);
        int left = stretch.restView.timerView.getCurrentLeftTime();
        health.tap(stretch.findViewById(R.id.tv_add_time));
        // tv_add_time adds 15 to the time left.
        assertEquals(left + 15, stretch.restView.timerView.getCurrentLeftTime());
        health.tap(stretch.findViewById(R.id.recover_skip));
        // Skipping hides the rest view.
        assertEquals(View.GONE, stretch.restView.getVisibility());
        health.tap(stretch.findViewById(R.id.iv_close));
        assertTrue(stretch.isFinishing());
    }

    @Test
    public void leavingAProgramMidwayEndsItWithoutItsCompletion() {
        BreathingActivity breathing = open("pull_breath", BreathingActivity.class).get();
        soundsLoaded(breathing.soundPool);
        // Back is pressed 5 s into the program.
        health.passTime(5000);
        breathing.onBackPressed();
        health.passTime(BreathingActivity.TOTAL_SECONDS * 1000);
        assertTrue(breathing.isFinishing());
        // Even after the full session time passes, no completion screen has been started.
        assertNull(nextScreen(breathing));
    }

    @Test
    public void breathingLeftDuringTheCountdownGoesOnOnReturn() {
        ActivityController<BreathingActivity> controller = open("pull_breath", BreathingActivity.class);
        BreathingActivity breathing = controller.get();
        soundsLoaded(breathing.soundPool);
        health.passTime(1500);
        // The screen is paused 1.5 s into the 3 s countdown, for 3 s, without being stopped.
        controller.pause();
        health.passTime(3000);
        controller.resume();
        // This covers the rest of the countdown, the session, and a margin.
        health.passTime(3000 + BreathingActivity.TOTAL_SECONDS * 1000 + 2000);
        assertEquals(BreathCompleteActivity.class.getName(), nextScreen(breathing));
    }
}
