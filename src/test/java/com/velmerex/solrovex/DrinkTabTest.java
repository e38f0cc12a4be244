/*
 * Drives the drink tab through DrinkApp: each test restarts the drink module on a fresh app, opens
 * the drink tab on the main screen and closes the store afterwards. Tests tap cups, records,
 * dialogs, popups and alarms, advancing the main looper with settle so saves and timers finish.
 * Assertions on stored records, the rating dialog, the goal dialog and the kept custom cup depend
 * on whether the ObjectBox store opened, which storeOpen reports so each test expects the matching
 * value.
 */
package com.velmerex.solrovex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import com.draratia.app.main.widget.dialog.RateUsDialog;
import com.velmerex.solrovex.main.alert.ReminderDrinkingAlert;
import com.velmerex.solrovex.main.guide.guide.GuideActivity;
import com.velmerex.solrovex.main.guide.guide.GuideSettingActivity;
import com.velmerex.solrovex.main.guide.plan.PlanGenerateActivity;
import com.velmerex.solrovex.main.home.AchieveGoalDialog;
import com.velmerex.solrovex.main.home.AfterDrinkDialog;
import com.velmerex.solrovex.main.home.CustomCupDialog;
import com.velmerex.solrovex.main.home.HomeFragment;
import com.velmerex.solrovex.main.home.SwitchCupDialog;
import com.velmerex.solrovex.main.settings.dialog.AdjustIntakeGoalDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.stats2.DrinkStats;
import app.tabs.TabManager;
import cm.largeboard.MainActivity;
import cm.largeboard.middle.TabType;
import cm.largeboard.view.MainTabLayout;
import cm.logic.CMLogicFactory;
import cm.logic.core.init.in.IInitMgr;
import content.ContentApp;
import k.v.a.settings.DrinkSettings;
import water.app.core.WaterFactory;
import water.app.data.StoreProvider;

@RunWith(RobolectricTestRunner.class)
public class DrinkTabTest {

    /**
     * Made anew for each test; its constructor clears WaterFactory.instance and runs
     * AppInitializer again.
     */
    public DrinkApp drink;
    public HomeFragment tab;

    @Before
    public void setUp() throws InterruptedException {
        drink = new DrinkApp();
        // openTab throws InterruptedException, hence setUp's throws clause.
        tab = drink.openTab();
    }

    @After
    public void tearDown() {
        // Closes the store if it opened and clears the factory, so the next test's app starts
        // afresh.
        drink.close();
    }

    /**
     * True where ObjectBox opened.
     */
    public boolean storeOpen() {
        return StoreProvider.getBoxStore() != null;
    }

    @Test
    public void twoDrinksFromTwoCupsAddUpAgainstTheGoal() {
        // The goal follows the default weight: 60 kg at 35 ml a kilogram.
        assertEquals("2100ml", tab.tvDrinkTarget.getText().toString());
        // switchCup clicks the cup whose text equals the label; if none matches, the dialog is
        // still confirmed with the cup unchanged.
        drink.switchCup("200ml");
        assertEquals("200ml", tab.tvCurrentCup.getText().toString());
        drink.drink();
        // The first drink shows the after-drink dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AfterDrinkDialog);
        drink.switchCup("300ml");
        drink.drink();

        // 200 ml + 300 ml = 500 ml.
        assertEquals("500ml", tab.tvDrinkComplete.getText().toString());
        // The adapter holds both records in memory whether or not the store opened.
        assertEquals(2, tab.recordAdapter.getItems().size());
        // Where the store opens (x86) the records are kept in it, and with the second one kept
        // the rating is asked for; on Arm the store has no native library.
        int kept = WaterFactory.sharedInstance().createInstance(DrinkStats.class).getTodayRecords().size();
        assertEquals(storeOpen() ? 2 : 0, kept);
        // Compares two booleans: the rating dialog is last exactly when the store is open.
        assertTrue(ShadowDialog.getLatestDialog() instanceof RateUsDialog == storeOpen());
    }

    @Test
    public void aRecordIsHalvedAndThenDeletedFromItsPopup() {
        drink.switchCup("400ml");
        drink.drink();
        // Index 0 is the first record; tapRecord clicks adapter position 1 because the header
        // takes 0.
        drink.tapRecord(0);
        PopupWindow popup = shadowOf(drink.application).getLatestPopupWindow();
        // Modify closes nothing here; it opens the amount dialog read next.
        popup.getContentView().findViewById(R.id.tv_modify).performClick();
        drink.settle(100);
        Dialog modify = ShadowDialog.getLatestDialog();
        // This choice halves the record: 400 ml becomes 200 ml.
        modify.findViewById(R.id.ll_2).performClick();
        modify.findViewById(R.id.btn_dialog_action_confirm).performClick();
        drink.settle(1000);
        assertEquals("200ml", tab.tvDrinkComplete.getText().toString());

        drink.tapRecord(0);
        // Delete from the same popup empties the list and brings the total to 0 ml.
        shadowOf(drink.application).getLatestPopupWindow().getContentView().findViewById(R.id.tv_delete).performClick();
        drink.settle(1000);
        assertEquals("0ml", tab.tvDrinkComplete.getText().toString());
        assertEquals(0, tab.recordAdapter.getItems().size());
    }

    @Test
    public void aCustomCupOfNothingIsRefusedAndTheSwitcherComesBack() {
        tab.ivSwitchCup.performClick();
        drink.settle(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_custom_cup).performClick();
        drink.settle(100);
        Dialog custom = ShadowDialog.getLatestDialog();
        assertTrue(custom instanceof CustomCupDialog);
        ((EditText) custom.findViewById(R.id.et_bottle_capacity_input)).setText("0");
        // A capacity of 0 is refused: the dialog stays open and the number-check toast shows.
        custom.findViewById(R.id.btn_dialog_action_confirm).performClick();
        drink.settle(100);
        assertTrue(custom.isShowing());
        assertEquals(tab.getString(R.string.text_number_check), ShadowToast.getTextOfLatestToast());

        ((EditText) custom.findViewById(R.id.et_bottle_capacity_input)).setText("650");
        // 650 is accepted, and the cup switcher comes back as the latest dialog.
        custom.findViewById(R.id.btn_dialog_action_confirm).performClick();
        drink.settle(100);
        SwitchCupDialog switcher = (SwitchCupDialog) ShadowDialog.getLatestDialog();
        // The custom cup is kept in the store, where there is one (x86).
        assertEquals(storeOpen() ? 6 : 5, switcher.llyCups.getChildCount());
    }

    @Test
    public void aGoalLoweredOnThePlanScreenIsMetByTwoDrinks() {
        PlanGenerateActivity plan = Robolectric.buildActivity(PlanGenerateActivity.class).setup().get();
        plan.findViewById(R.id.iv_edit).performClick();
        drink.settle(200);
        AdjustIntakeGoalDialog adjust = (AdjustIntakeGoalDialog) ShadowDialog.getLatestDialog();
        // The slider runs from 800 ml; its progress is the amount above that.
        ((SeekBar) adjust.findViewById(R.id.seek_bar_adjust_intake)).setProgress(0);
        // Progress 0 on the slider gives 800 + 0 = 800 ml.
        adjust.findViewById(R.id.btn_dialog_action_confirm).performClick();
        drink.settle(1000);
        assertEquals("800ml", tab.tvDrinkTarget.getText().toString());

        drink.switchCup("400ml");
        drink.drink();
        // Two 400 ml drinks make 800 ml, exactly the new goal.
        drink.drink();
        assertEquals("800ml", tab.tvDrinkComplete.getText().toString());
        // The day's goal is judged on the stored records (x86).
        assertTrue(ShadowDialog.getLatestDialog() instanceof AchieveGoalDialog == storeOpen());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theGenderTappedOnTheGuideIsKeptAndThePlanTakesThePlaceOfItsHint() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        guide.findViewById(R.id.btn_begin).performClick();
        GuideSettingActivity setting = Robolectric.buildActivity(GuideSettingActivity.class, shadowOf(guide).getNextStartedActivity()).setup().get();
        // Tapping through the window runs the radio button's own check; female is stored as gender
        // 1.
        drink.tap(setting.findViewById(R.id.rbtn_gender_female));
        assertEquals(1, WaterFactory.sharedInstance().createInstance(DrinkSettings.class).getGender());
        drink.tap(setting.findViewById(R.id.btn_next));
        PlanGenerateActivity plan = Robolectric.buildActivity(PlanGenerateActivity.class, shadowOf(setting).getNextStartedActivity()).setup().get();
        // Three seconds let the plan screen finish creating, after which the goal shows and the
        // hint is hidden.
        drink.settle(3000);
        assertTrue(plan.tvIntakeGoalValue.isShown());
        assertFalse(plan.tvPlanCreatingHints.isShown());
    }

    @Test
    public void theDrinkAlarmNotifiesInTheForegroundAndAlertsInTheBackground() {
        Context app = drink.application;
        ShadowAlarmManager alarms = shadowOf((android.app.AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // App start has already scheduled a drink alarm.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull(alarm);
        drink.fire(alarm);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // With the main screen in the foreground, firing the alarm posts notifications 11 and 21.
        assertNotNull(shadowOf(notifications).getNotification(11));
        assertNotNull(shadowOf(notifications).getNotification(21));

        // Paused and stopped, the app is in the background, so the next alarm starts
        // ReminderDrinkingAlert instead.
        drink.host.pause().stop();
        drink.fire(alarms.getNextScheduledAlarm());
        Intent started = shadowOf(drink.application).getNextStartedActivity();
        assertEquals(ReminderDrinkingAlert.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void theReminderDrinkButtonLogsOneCupOnce() throws InterruptedException {
        // The policy was agreed at the launcher, and the drink splash has shown its guide before.
        CMLogicFactory.getInstance().createInstance(IInitMgr.class).agreePolicy();
        // apply updates the in-memory preferences at once, so the splash reads false even before
        // the write reaches disk.
        PreferenceManager.getDefaultSharedPreferences(drink.application).edit().putBoolean("first_start_app", false).apply();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) drink.application.getSystemService(Context.ALARM_SERVICE));
        // Backgrounded, so the alarm opens the alert activity.
        drink.host.pause().stop();
        drink.fire(alarms.getNextScheduledAlarm());
        Intent started = shadowOf(drink.application).getNextStartedActivity();
        Robolectric.buildActivity(ReminderDrinkingAlert.class, started).setup().get()
                .findViewById(R.id.btn_dialog_drinking).performClick();
        // The alert opens the drink splash, which hands the launch on to the main screen.
        Robolectric.buildActivity(SplashActivity.class, shadowOf(drink.application).getNextStartedActivity()).setup();
        drink.settle(100);
        // The main screen is built from the intent the splash started.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, shadowOf(drink.application).getNextStartedActivity()).setup();
        ((MainTabLayout) main.get().findViewById(R.id.tab_layout)).tabs.get(TabManager.INSTANCE.indexOf(TabType.drink)).performClick();
        drink.settle(2000);
        HomeFragment opened = (HomeFragment) ContentApp.tab(main);
        // Exactly one record: the alert's drink button logged one cup.
        assertEquals(1, opened.recordAdapter.getItems().size());
        // The amount drunk equals the current cup, so the logged record is one cup.
        assertEquals(opened.tvCurrentCup.getText().toString(), opened.tvDrinkComplete.getText().toString());

        // Destroys and rebuilds MainActivity with its fragments, to check that showing the screen
        // again logs no second drink.
        main.recreate();
        drink.settle(2000);
        // The screen made again shows the kept record (x86) or none (Arm, no store), and adds none.
        assertEquals(storeOpen() ? 1 : 0, ((HomeFragment) ContentApp.tab(main)).recordAdapter.getItems().size());
    }
}
