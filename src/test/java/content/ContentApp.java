package content;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.core.MyFactory;
import app.joke.JokeInitializer;
import app.tabs.TabViews;
import cm.largeboard.middle.TabType;
import cm.lib.utils.UtilsMMkv;
import cm.lib.utils.UtilsSp;
import cm.logic.utils.CMInitConfig;
import cm.logic.utils.UtilsLogic;

/**
 * What the app starts for the content tabs (CMApplication and HApplication's init, the model
 * bundle's initializers, with the hosts they name), and a tab opened the way the main screen
 * opens it: TabViews' route to its fragment, in an activity.
 */
public final class ContentApp {
    private ContentApp() {
    }

    public static Application start() {
        Application application = RuntimeEnvironment.getApplication();
        UtilsMMkv.init(application);
        UtilsSp.init(application);
        UtilsLogic.init(application, new CMInitConfig(true, "vendor.example", "YOUR_APP_SECRET", "OTHER", "campaign_1", "word_q3", false));
        ARouter.init(application);
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
        MyFactory.getInstance().setApplication(application);
        JokeInitializer.INSTANCE.init(application, "news.vendor.example");
        cm.cookbook.CookInit.INSTANCE.init(application, "service.example");
        app.config.AppInitializer.INSTANCE.init(application, "service.example");
        app.learning.LearningSdk.INSTANCE.init(application, "service.example");
        return application;
    }

    /** The tab's fragment, shown and resumed in an activity. */
    public static ActivityController<AppCompatActivity> openTab(TabType type) {
        start();
        Fragment fragment = TabViews.INSTANCE.createFragment(type);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "tab").commitNow();
        return controller;
    }

    public static Fragment tab(ActivityController<AppCompatActivity> controller) {
        return controller.get().getSupportFragmentManager().findFragmentByTag("tab");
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
}
