/*
 * Starts the app's shared services at launch. init must run first: it stores the Application in
 * ServiceFactory, registers that factory with UtilsJson, opens the named database, sets up
 * statistics, sound, time, achievement and notification handling, and subscribes to font size
 * events. startBackgroundTasks then begins step counting.
 */
package app.ids2;

import android.app.Application;

import cm.lib.utils.Bus;
import cm.lib.utils.UtilsJson;

import com.draratia.app.core.receiver.TimeReceiver;
import com.draratia.app.core.stretch.TrainingSoundPool;
import com.weather.app.utils.ElleVel;

import k.t.a.g.achievement.AchievementChecker;
import app.data.DatabaseHolder;
import app.data.ServiceFactory;
import app.font.observer.ElleVelManager;
import app.notification2.NotificationMgr;
import app.statistics.StatisticsManager;
import app.step.manager.StepManager;
import app.utils.DateUtils2;

public class AppInitializer {

    public static void init(Application app) {
        // This must come before any getApplication call below, since those calls read the Context
        // stored here.
        ServiceFactory.setApplication(app);
        UtilsJson.addFactory(ServiceFactory.getInstance());
        // DatabaseHolder catches any error itself, so if the store fails to open, startup
        // continues with a null store.
        DatabaseHolder.initNamedBoxStore(ServiceFactory.getApplication());
        ServiceFactory.getInstance().createInstance(StatisticsManager.class).setReferenceTime(DateUtils2.getTodayStartMillis());
        TrainingSoundPool.initInstance(ServiceFactory.getApplication());
        TimeReceiver.register(ServiceFactory.getApplication());
        AchievementChecker.register();
        ServiceFactory.getInstance().createInstance(NotificationMgr.class).init();
        // Only the strings big, mid and small change the level. Any other string or non-String
        // argument is ignored, and the handler returns null either way.
        Bus.INSTANCE.registerEventType("event_change_font_size", arg -> {
            if (arg instanceof String) {
                ElleVelManager elleVelManager = ServiceFactory.getInstance().createInstance(ElleVelManager.class);
                switch ((String) arg) {
                    case "big":
                        elleVelManager.setElleVel(ElleVel.FONT_LEVEL_BIG);
                        break;
                    case "mid":
                        elleVelManager.setElleVel(ElleVel.FONT_LEVEL_MID);
                        break;
                    case "small":
                        elleVelManager.setElleVel(ElleVel.FONT_LEVEL_SMALL);
                        break;
                }
            }
            return null;
        });
    }

    public static void startBackgroundTasks() {
        StepManager stepManager = ServiceFactory.getInstance().createInstance(StepManager.class);
        // Counting starts only when init reports success.
        if (stepManager.init()) {
            stepManager.startCounting();
        }
    }
}
