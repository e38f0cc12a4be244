/*
 * Holds the keys, codes and timing that the reminder app shares: intent extras and their values,
 * preference keys, reminder broadcast codes, notification channel names and action suffixes. It
 * has only static final fields and no behaviour, so the side that writes a key and the side that
 * reads it must use the same constant.
 */
package app.ids3;

public class AppConstants {

	public static final String EXTRA_TARGET_TIME = "target_time";

	/**
	 * 1000 ms × 60 × 30 gives 1,800,000 ms, which is thirty minutes; the L on the first factor
	 * makes the whole product a long.
	 */
	public static final long REMIND_INTERVAL_MS = 1000L * 60 * 30;//提醒间隔
	/**
	 * One key per alert kind, drink, breath and exercise, for the time that alert was last shown.
	 */
	public static final String KEY_LAST_DRINK_ALERT_TIME = "last_show_drink_alert_time_key";
	public static final String KEY_LAST_BREATH_ALERT_TIME = "last_show_breath_alert_time_key";
	public static final String KEY_LAST_EXERCISE_ALERT_TIME = "last_show_exercise_alert_time_key";



	//========================================CONSTANT====================================================
	public static final String SUPPORT_EMAIL = "support@mail.example";
	public static final String PRIVACY_URL   = "https://policy.example/";
	public static final String TERMS_URL     = "https://policy.example/terms-of-service.html";

	/**
	 * 提醒广播
	 */
	public static final int CODE_DRINK = 11;
	/**
	 * The codes 11, 21 and 31 are all different, so the drink, breath and exercise reminders never
	 * share a code.
	 */
	public static final int CODE_BREATH = 21;
	public static final int CODE_EXERCISE = 31;

	/**
	 * 通知渠道
	 */
	public static final String CHANNEL_NAME_REMINDER = "Drinking Reminder";
	public static final String CHANNEL_NAME_ONGOING = "Drinking Reminder OnGoing";
	/**
	 * Each of these starts with a dot, so it is meant to follow another string to make a full
	 * action name.
	 */
	public static final String ACTION_DRINK_AUTO_SUFFIX = ".remind_drinking_auto";
	public static final String ACTION_DRINK_MUTE_SUFFIX = ".remind_drinking_mute";
	public static final String ACTION_ONGOING_BAR = ".drinking_ongoing_bar";
	public static final String ACTION_BREATH_BAR = ".breathing_reminder_bar";

	/**
	 * SP
	 */
	public static final String KEY_FIRST_START_APP = "first_start_app";
	public static final String KEY_FIRST_USE = "first_use";

	/**
	 * Extra
	 */
	public static final String EXTRA_FROM = "from";
	public static final String EXTRA_SCENE = "scene";
	public static final String EXTRA_FROM_GUIDE = "from_guide";
	public static final String EXTRA_AUTO_DRINK = "auto_drink";

	public static final String VALUE_ICON = "icon";
	public static final String VALUE_ALERT = "alert";
	public static final String VALUE_BAR = "bar";
	public static final String VALUE_NOTIFICATION = "notification";
	public static final String VALUE_MAIN = "main";
	public static final String VALUE_DRINK = "drink";
	public static final String VALUE_BREATH = "breath";
	public static final String EXTRA_ALARM_TYPE = "alarm_type";
}
