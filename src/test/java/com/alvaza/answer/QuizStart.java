package com.alvaza.answer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import cm.lib.utils.UtilsMMkv;
import cm.lib.utils.UtilsSp;
import cm.logic.utils.CMInitConfig;
import cm.logic.utils.UtilsLogic;

/**
 * What the app's start does for the quiz screens (HApplication's and CMApplication's set-up, then ModelApplication's
 * quiz and couplet initializers), and waits on the main looper for their answers from the stand-in server.
 */
public final class QuizStart {
    private QuizStart() {
    }

    public static Application start(Application application) {
        app.core.MyFactory.getInstance().setApplication(application);
        UtilsMMkv.init(application);
        UtilsSp.init(application);
        ARouter.init(application);
        UtilsLogic.init(application, new CMInitConfig(true, "vendor.example", "YOUR_APP_SECRET", "OTHER", "campaign_1", "word_q3", false));
        app.config2.AppInitializer.INSTANCE.init(application, "service.example");
        app.buildinfo.BuildInfo.INSTANCE.init(application, "service.example");
        app.couplet.CoupletInitializer.INSTANCE.init(application, "service.example");
        return application;
    }

    /** Runs the main looper until the condition holds (server replies arrive on it). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /** Lets the given seconds pass on the main looper (countdowns, delays). */
    public static void pass(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
