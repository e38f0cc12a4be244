/*
 * Records which class implements each service interface in the app, so the CMFactory base can look
 * them up. The constructor fills the inherited mCMFactoryInterfaceMap with one entry per
 * interface, each pairing a single implementation class with a single null ICMObj slot.
 * getInstance builds one shared factory lazily. setApplication stores the application Context,
 * which AppInitializer sets first and which is later read back through getApplication; until it is
 * set, getApplication returns null.
 */
package app.data;

import android.content.Context;

import cm.lib.core.im.CMFactory;
import cm.lib.core.in.ICMFactory;
import cm.lib.core.in.ICMObj;

import com.draratia.app.core.drinks.start.Starter;

import java.util.HashMap;

import k.t.a.g.badge.BadgeManager;
import k.t.a.g.badge.BadgeService;
import app.font.observer.ElleVelManager;
import app.font.observer.ElleVelObserver;
import app.health.entry.HealthEntryApi;
import app.health.entry.HealthEntryManager;
import app.home.yesterday.YesterdayDataChecker;
import app.home.yesterday.YesterdayDataGate;
import app.level.LevelManager;
import app.level.LevelMgr;
import app.notification2.NotificationMgr;
import app.notification3.ReminderNotifier;
import app.notification3.ReminderNotifierImpl;
import app.profile.UserProfile;
import app.profile.UserProfileStore;
import app.rating.RatingManager;
import app.rating.RatingManagerImpl;
import app.reminder.drink.DrinkReminderPrefs;
import app.reminder.drink.DrinkReminderSettings;
import app.settings.UserSettings;
import app.settings.UserSettingsImpl;
import app.sleep.SleepRepository;
import app.sleep.SleepRepositoryImpl;
import app.statistics.StatisticsManager;
import app.statistics.StatisticsManagerImpl;
import app.stats.ActiveTimeProvider;
import app.stats.ActiveTimeStats;
import app.stats.DrinkCupProvider;
import app.stats.DrinkCupStats;
import app.stats.StepCountProvider;
import app.stats.StepCountStats;
import app.step.manager.StepManager;
import app.step.manager.StepManagerImpl;
import app.step.player.ActionPlayer;
import app.step.player.ActionPlayerImpl;
import plank.session.CountdownController;
import plank.session.CountdownPresenter;
import plank.session.PlankRecords;
import plank.session.PlankRecordsImpl;

public class ServiceFactory extends CMFactory {

    /**
     * Set by setApplication and read through getApplication, so it stays null until
     * AppInitializer.init runs.
     */
    public static Context application;

    /**
     * Volatile, so the double-checked lock below guarantees that other threads see a fully
     * built factory.
     */
    public static volatile ICMFactory factory;

    /**
     * Adds twenty entries, one per interface. HashMap.put on an interface already present would
     * replace its earlier mapping, so each interface appears once.
     */
    public ServiceFactory() {
        mCMFactoryInterfaceMap = new HashMap<>();
        mCMFactoryInterfaceMap.put(StepManager.class, new CMFactoryImplementMap(
                new Class[]{StepManagerImpl.class},
                new ICMObj[]{null}
        ));
        mCMFactoryInterfaceMap.put(StepCountProvider.class, new CMFactoryImplementMap(
                new Class[]{StepCountStats.class},
                new ICMObj[]{null}
        ));
        mCMFactoryInterfaceMap.put(ActiveTimeProvider.class, new CMFactoryImplementMap(
                new Class[]{ActiveTimeStats.class},
                new ICMObj[]{null}
        ));
        mCMFactoryInterfaceMap.put(UserProfile.class, new CMFactoryImplementMap(
                new Class[]{UserProfileStore.class},
                new ICMObj[]{null}
        ));
        mCMFactoryInterfaceMap.put(YesterdayDataGate.class, new CMFactoryImplementMap(
                new Class[]{YesterdayDataChecker.class},
                new ICMObj[]{null}
        ));
        mCMFactoryInterfaceMap.put(ReminderNotifier.class, new CMFactoryImplementMap(
                new Class[]{ReminderNotifierImpl.class},
                new ICMObj[]{null}
        ));
        mCMFactoryInterfaceMap.put(RatingManager.class, new CMFactoryImplementMap(
                new Class[]{RatingManagerImpl.class},
                new ICMObj[]{null}
        ));
        mCMFactoryInterfaceMap.put(BadgeService.class, new CMFactoryImplementMap(
                new Class[]{BadgeManager.class},
                new ICMObj[]{null}
        ));
        mCMFactoryInterfaceMap.put(LevelMgr.class, new CMFactoryImplementMap(
                new Class[]{LevelManager.class},
                new ICMObj[]{null}
        ));
        mCMFactoryInterfaceMap.put(StatisticsManager.class, new CMFactoryImplementMap(
                new Class[]{StatisticsManagerImpl.class},
                new ICMObj[]{null}
        ));
        mCMFactoryInterfaceMap.put(DrinkReminderSettings.class, new CMFactoryImplementMap(
                new Class[]{DrinkReminderPrefs.class},
                new ICMObj[]{null}
        ));
        // NotificationMgr resolves to Starter, a class from the drinks start package rather than
        // the notification2 package.
        mCMFactoryInterfaceMap.put(NotificationMgr.class, new CMFactoryImplementMap(
                new Class[]{Starter.class},
                new ICMObj[]{null}
        ));
        mCMFactoryInterfaceMap.put(DrinkCupProvider.class, new CMFactoryImplementMap(
                new Class[]{DrinkCupStats.class},
                new ICMObj[]{null}
        ));
        mCMFactoryInterfaceMap.put(HealthEntryApi.class, new CMFactoryImplementMap(
                new Class[]{HealthEntryManager.class},
                new ICMObj[]{null}
        ));
        mCMFactoryInterfaceMap.put(UserSettings.class, new CMFactoryImplementMap(
                new Class[]{UserSettingsImpl.class},
                new ICMObj[]{null}
        ));
        mCMFactoryInterfaceMap.put(ActionPlayer.class, new CMFactoryImplementMap(
                new Class[]{ActionPlayerImpl.class},
                new ICMObj[]{null}
        ));
        mCMFactoryInterfaceMap.put(CountdownController.class, new CMFactoryImplementMap(
                new Class[]{CountdownPresenter.class},
                new ICMObj[]{null}
        ));
        mCMFactoryInterfaceMap.put(PlankRecords.class, new CMFactoryImplementMap(
                new Class[]{PlankRecordsImpl.class},
                new ICMObj[]{null}
        ));
        mCMFactoryInterfaceMap.put(SleepRepository.class, new CMFactoryImplementMap(
                new Class[]{SleepRepositoryImpl.class},
                new ICMObj[]{null}
        ));
        // ElleVelManager is requested from the font size event handler, so it must stay
        // registered.
        mCMFactoryInterfaceMap.put(ElleVelManager.class, new CMFactoryImplementMap(
                new Class[]{ElleVelObserver.class},
                new ICMObj[]{null}
        ));
    }

    /**
     * Holds whatever Context is passed in. AppInitializer passes the Application, and
     * DatabaseHolder and other code read it back.
     */
    public static void setApplication(Context app) {
        application = app;
    }

    /**
     * Returns null until setApplication has run.
     */
    public static Context getApplication() {
        return application;
    }

    /**
     * The first check skips the lock once the factory exists. The second check, inside the lock,
     * stops two threads that both saw null from each building a factory. The return type is
     * ICMFactory, so callers go through createInstance rather than ServiceFactory members.
     */
    public static ICMFactory getInstance() {
        if (factory == null) {
            synchronized (ServiceFactory.class) {
                if (factory == null) {
                    factory = new ServiceFactory();
                }
            }
        }
        return factory;
    }

}
