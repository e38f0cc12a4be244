package app.ids3;

import android.app.Application;

import cm.lib.SolroVexFactory;

import water.app.core.WaterFactory;
import app.drink.flow.AppState;
import water.app.data.StoreProvider;
import app.reminder.notify.AdManager;
import app.util4.AlarmHelper;

/**
 * App 启动初始化，集中处理 StoreProvider / SolroVexFactory / WaterFactory 初始化
 */
public class AppInitializer {

	/**
	 * Order matters: the application is registered first and the store is opened second, because
	 * managers created later read both while they are being constructed.
	 */
	public static void init(Application app) {
		SolroVexFactory.setApplication(app);
		StoreProvider.initNamedStore(app);
		WaterFactory.sharedInstance().createInstance(AppState.class).init(app, AppState.PROCESS_WATER_REMINDER);
		// The reminders: the ongoing notification (when it is on) and the next drink alarm.
		WaterFactory.sharedInstance().createInstance(AdManager.class).startNotificationService();
		AlarmHelper.scheduleDrinkReminder(app);
	}

}
