/*
 * Maps each app interface to one implementation class, so that a call such as
 * sharedInstance().createInstance(DrinkStats.class) gets the registered type. The table is a new
 * HashMap set in the constructor, so it holds only these ten entries until bindImplementation adds
 * more. Each entry pairs one class with a one-slot ICMObj array whose slot starts as null.
 */
package water.app.core;

import cm.lib.SolroVexFactory;
import cm.lib.core.im.CMFactory;
import cm.lib.core.in.ICMObj;

import java.util.HashMap;

import water.app.cup.CupManager;
import water.app.cup.CupManagerApi;
import com.velmerex.solrovex.core.record.DrinkRecordApi;
import com.velmerex.solrovex.core.record.DrinkRecordManager;
import app.stats2.DrinkStats;
import app.stats2.DrinkStatsImpl;
import k.v.a.settings.DrinkSettings;
import k.v.a.settings.DrinkSettingsImpl;
import app.rating2.RatingMgr;
import app.rating2.RatingMgrImpl;
import app.reminder.notify.AdManager;
import app.reminder.notify.AdApi;
import app.drink.flow.AppState;
import app.drink.flow.ActivityTracker;
import app.drink.flow.AfterDrinkMgr;
import app.drink.flow.AfterDrinkMgrImpl;
import app.drink.flow.DrinkSceneMgr;
import app.drink.flow.DrinkSceneMgrImpl;
import app.drink.flow.AdScheduler;
import app.drink.flow.AdTrigger;

public class WaterFactory extends SolroVexFactory {

	public static volatile WaterFactory instance;

	/**
	 * Double-checked lazy singleton; the field is volatile, so another thread sees a fully built
	 * factory.
	 */
	public static WaterFactory sharedInstance() {
		// The first null check skips the lock once the factory exists. The second check, inside
		// the lock, stops two threads that both saw null from each building a factory.
		if (instance == null) {
			synchronized (WaterFactory.class) {
				if (instance == null) {
					instance = new WaterFactory();
				}
			}
		}
		return instance;
	}

	public WaterFactory() {
		mCMFactoryInterfaceMap = new HashMap<>();
		mCMFactoryInterfaceMap.put(DrinkStats.class,
				new CMFactory.CMFactoryImplementMap(new Class[]{DrinkStatsImpl.class}, new ICMObj[]{null}));
		mCMFactoryInterfaceMap.put(CupManagerApi.class,
				new CMFactory.CMFactoryImplementMap(new Class[]{CupManager.class}, new ICMObj[]{null}));
		mCMFactoryInterfaceMap.put(DrinkRecordApi.class,
				new CMFactory.CMFactoryImplementMap(new Class[]{DrinkRecordManager.class}, new ICMObj[]{null}));
		mCMFactoryInterfaceMap.put(DrinkSettings.class,
				new CMFactory.CMFactoryImplementMap(new Class[]{DrinkSettingsImpl.class}, new ICMObj[]{null}));
		mCMFactoryInterfaceMap.put(RatingMgr.class,
				new CMFactory.CMFactoryImplementMap(new Class[]{RatingMgrImpl.class}, new ICMObj[]{null}));
		// Here the key AdManager is served by AdApi, so callers ask for AdManager.class, as the
		// app initializer does.
		mCMFactoryInterfaceMap.put(AdManager.class,
				new CMFactory.CMFactoryImplementMap(new Class[]{AdApi.class}, new ICMObj[]{null}));
		mCMFactoryInterfaceMap.put(AppState.class,
				new CMFactory.CMFactoryImplementMap(new Class[]{ActivityTracker.class}, new ICMObj[]{null}));
		mCMFactoryInterfaceMap.put(AfterDrinkMgr.class,
				new CMFactory.CMFactoryImplementMap(new Class[]{AfterDrinkMgrImpl.class}, new ICMObj[]{null}));
		mCMFactoryInterfaceMap.put(DrinkSceneMgr.class,
				new CMFactory.CMFactoryImplementMap(new Class[]{DrinkSceneMgrImpl.class}, new ICMObj[]{null}));
		mCMFactoryInterfaceMap.put(AdTrigger.class,
				new CMFactory.CMFactoryImplementMap(new Class[]{AdScheduler.class}, new ICMObj[]{null}));
	}

	/**
	 * Adds an entry in the same one-null-slot shape the constructor uses. HashMap.put overwrites
	 * an existing key. The generic bound makes the compiler reject an implementation class that is
	 * not a C.
	 */
	public <C> void bindImplementation(Class<C> interfaceCls, Class<? extends C> implementCls) {
		mCMFactoryInterfaceMap.put(interfaceCls,
				new CMFactory.CMFactoryImplementMap(new Class[]{implementCls}, new ICMObj[]{null}));
	}

}
