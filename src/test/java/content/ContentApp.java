package content;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;


import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.core.MyFactory;
import app.home.config.ConfigManager;
import app.tabs.TabManager;
import cm.largeboard.MainActivity;
import cm.largeboard.R;
import cm.largeboard.middle.TabType;
import cm.largeboard.view.MainTabLayout;

/**
 * A content tab reached as the app reaches it: HApplication has started (with the model bundle's
 * initializers), the cloud config with its tab list has come from the stand-in server, and the
 * main screen's tab of that type is tapped.
 */
public final class ContentApp {
    private ContentApp() {
    }

    /** The main screen, resumed, with the tab of this type selected. */
    public static ActivityController<MainActivity> openTab(TabType type) throws InterruptedException {
        ConfigManager config = MyFactory.getInstance().createInstance(ConfigManager.class);
        waitFor(() -> config.getTabList().contains(type.name()));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainTabLayout tabs = main.get().findViewById(R.id.tab_layout);
        tabs.tabs.get(TabManager.INSTANCE.indexOf(type)).performClick();
        waitFor(() -> tab(main) != null && tab(main).getView() != null);
        return main;
    }

    /** The selected tab's fragment (the pager keeps its neighbours too, so look inside this). */
    public static Fragment tab(ActivityController<MainActivity> main) {
        int index = ((androidx.viewpager.widget.ViewPager) main.get().findViewById(R.id.view_pager)).getCurrentItem();
        return main.get().getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + index);
    }

    /** A view of the selected tab, by id; null while the tab has not made it. */
    public static <T extends View> T find(ActivityController<MainActivity> main, int id) {
        return tab(main).requireView().findViewById(id);
    }

    /**
     * Runs the main looper, its clock moving on, until the condition holds (the stand-in server
     * answers on other threads).
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /** Lets the given seconds pass on the main looper (countdowns, delays). */
    public static void pass(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
