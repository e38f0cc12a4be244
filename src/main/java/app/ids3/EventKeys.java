/*
 * Event name strings for interstitial taps on drink and breath now, and for the got-it overlay and
 * the system alert view; these are plain static constants with no behaviour.
 */
package app.ids3;

public class EventKeys {

	/**
	 * 终插点击drink
	 */
	public static final String INTERSTITIAL_DRINK_COMPLETE = "interstitial_drink_complete";
	/**
	 * 终插点击breath now
	 */
	public static final String INTERSTITIAL_BREATH_COMPLETE = "interstitial_breath_complete";
	/**
	 * 终插点击drink
	 */
	public static final String INTERSTITIAL_DRINK_COMPLETE_ALT = "interstitial_drink_complete";
	/**
	 * got it 浮层
	 */
	public static final String VIEW_GOT = "view_got";

	/**
	 * 系统是否弹窗了
	 */
	public static final String VIEW_ALERT = "view_alert";
}
