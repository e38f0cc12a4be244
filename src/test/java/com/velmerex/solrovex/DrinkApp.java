package com.velmerex.solrovex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.app.PendingIntent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import com.velmerex.solrovex.main.home.HomeFragment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import cm.largeboard.MainActivity;
import com.draratia.app.HealthTestSupport;
import cm.largeboard.middle.TabType;
import content.ContentApp;
import water.app.core.WaterFactory;
import water.app.data.StoreProvider;

/**
 * The app started as the manifest starts it (HApplication, whose model bundle starts the drink
 * module through app.ids3.AppInitializer), and the drink tab tapped on the main screen once the
 * cloud config lists it.
 */
public class DrinkApp {

    public Application application;
    public ActivityController<MainActivity> host;
    public HomeFragment tab;

    public DrinkApp() {
        application = RuntimeEnvironment.getApplication();
        // The drink module's factory outlives an earlier test's app: start it afresh on this one.
        WaterFactory.instance = null;
        app.ids3.AppInitializer.init(application);
    }

    public HomeFragment openTab() throws InterruptedException {
        host = ContentApp.openTab(TabType.drink);
        tab = (HomeFragment) ContentApp.tab(host);
        settle(100);
        return tab;
    }

    /** Taps the drink button and lets the record be saved and the follow-up timers run. */
    public void drink() {
        tab.llDrink.performClick();
        settle(2000);
    }

    /** Opens the cup switcher from the tab, picks the cup showing this text and confirms. */
    public void switchCup(String label) {
        tab.ivSwitchCup.performClick();
        settle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        android.widget.LinearLayout cups = dialog.findViewById(R.id.lly_cups);
        for (int i = 0; i < cups.getChildCount(); i++) {
            if (label.contentEquals(((android.widget.TextView) cups.getChildAt(i)).getText())) {
                cups.getChildAt(i).performClick();
            }
        }
        dialog.findViewById(R.id.btn_dialog_action_confirm).performClick();
        settle(100);
    }

    /** Taps the record row at this list index, which opens its edit popup. */
    public void tapRecord(int index) {
        RecyclerView list = tab.getView().findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        // The list header takes position 0.
        list.findViewHolderForAdapterPosition(index + 1).itemView.performClick();
        settle(100);
    }

    /** Taps the view at its centre through its window, as a finger would, and lets the click run. */
    public void tap(View view) {
        HealthTestSupport.touch(view);
        settle(100);
    }

    /** Delivers the alarm's broadcast as the system would when it goes off. */
    public void fire(ShadowAlarmManager.ScheduledAlarm alarm) {
        try {
            alarm.operation.send();
        } catch (PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
        settle(100);
    }

    /** Runs the main looper with its clock moving on, while the thread pool's work finishes. */
    public void settle(long millis) {
        for (long t = 0; t <= millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public void close() {
        if (StoreProvider.getBoxStore() != null) {
            StoreProvider.getBoxStore().close();
            StoreProvider.boxStore = null;
        }
        WaterFactory.instance = null;
    }
}
