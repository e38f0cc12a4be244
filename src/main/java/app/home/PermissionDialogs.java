/*
 * Holds the string keys for pages, pull actions and events, the permission groups the app
 * requests, and builders that turn dialog string resources into SpannableString text with
 * highlighted phrases. Each builder reads the main color once, loads a resource string and colors
 * fixed phrases through SpanUtils. getPolicyDialogContent also fills the app name into its
 * template and adds two clickable spans that open the user agreement and the privacy policy. All
 * the text and color lookups go through CommonUtils, and the application object comes from
 * MyFactory.
 */
package app.home;

import android.Manifest;
import android.text.SpannableString;

import cm.lib.utils.UtilsApp;

import app.core.MyFactory;
import app.ui.PolicyNavigator;
import app.ui.SpanUtils;
import app.ui.CommonUtils;

public class PermissionDialogs {

	/**
	 * The pull* and page* keys below come in pairs by feature, for example pullBoost with
	 * pageBoost and pullWifi with pageWifi.
	 */
	public static final String pageWifi = "page_wifi";
	public static final String mainTabIndex = "main_tab_index";
	public static final String pullMobileBoost = "pull_mobile_boost";
	public static final String from = "from";
	public static final String firstOpen = "first_open";
	public static final String firstTime = "first_time";
	public static final String firstClean = "first_clean";
	public static final String cleanCount = "clean_count";
	public static final String firstCleanSize = "first_clean_size";
	public static final String firstSecurity = "first_security";
	public static final String networkState = "network_state";
	public static final int limit = 100;
	public static final String splash = "splash";
	public static final String application = "application";
	public static final String scene = "scene";
	public static final String animationCreate = "animation_create";
	public static final String mainCreate = "main_create";
	public static final String complete = "complete";
	public static final String impression = "impression";
	public static final String cancel = "cancel";
	public static final String mainBack = "main_back";
	public static final String main = "main";
	public static final String notificationWifiStatus = "notification_wifi_status";

	public static final String feedbackEmail = "support@contact.example";

	public static final String pullBoost = "pull_boost";
	public static final String pullBattery = "pull_battery";
	public static final String pullCool = "pull_cool";
	public static final String pullClean = "pull_clean";
	public static final String pullUninstall = "pull_uninstall";
	public static final String pullInstall = "pull_install";
	public static final String pageCharge = "page_charge";
	public static final String pullBaidu = "pull_baidu";
	public static final String pullFlashlight = "pull_flashlight";
	public static final String pullVideo = "pull_video";
	public static final String pullWifiBoost = "pull_wifi_boost";
	public static final String pullNetwork = "pull_network";
	public static final String pullWifi = "pull_wifi";

	public static final String pageBoost = "page_boost";
	public static final String pageBattery = "page_battery";
	public static final String pageCool = "page_cool";
	public static final String pageClean = "page_clean";
	public static final String pageUninstall = "page_uninstall";
	public static final String pageInstall = "page_install";
	/**
	 * Holds the same value as pageCharge, so the two keys compare equal.
	 */
	public static final String pageChargeFallback = "page_charge";
	public static final String pageBaidu = "page_baidu";
	public static final String pageFlashlight = "page_flashlight";
	public static final String pageVideo = "page_video";
	public static final String pageWifiBoost = "page_wifi_boost";
	public static final String pageNetwork = "page_network";

	/**
	 * Permission sets requested together; VALUE_PERMISSIONS is the union of the location and storage
	 * sets plus phone state.
	 */
	public static final String[] VALUE_PERMISSIONS = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION};
	/**
	 * Each single-permission array is a subset of VALUE_PERMISSIONS, so one feature's permission
	 * can be requested alone.
	 */
	public static final String[] permissionsLocation = {Manifest.permission.ACCESS_FINE_LOCATION};
	public static final String[] permissionsStorage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

	/**
	 * Colors three fixed phrases in the permission dialog text. The same three are colored in
	 * getPolicyDialogContent, and photoPermissionText and weatherPermissionText each color one of
	 * them, so the phrase literals should be kept in step across these methods.
	 */
	public static SpannableString getPermissionDialogContent() {
		// The color is read once and reused for every span on this text.
		int color = CommonUtils.getColor2(cm.lib.R.color.colorMain);
		SpannableString ss = new SpannableString(CommonUtils.getString2(cm.lib.R.string.dialog_permission_content));
		SpanUtils.setColor(ss, "\u00b7 \u4f4d\u7f6e\u6743\u9650", color);
		SpanUtils.setColor(ss, "\u00b7 \u5b58\u50a8\u6743\u9650", color);
		SpanUtils.setColor(ss, "\u00b7 \u7535\u8bdd/\u8bbe\u5907\u6743\u9650", color);
		return ss;
	}

	/**
	 * same pattern as getPermissionDialogContent, but only the storage line is highlighted.
	 */
	public static SpannableString photoPermissionText() {
		int color = CommonUtils.getColor2(cm.lib.R.color.colorMain);
		// This template comes from the cm.largeboard resources, while the color comes from cm.lib.
		SpannableString ss = new SpannableString(CommonUtils.getString2(cm.largeboard.R.string.dialog_permission_photo_content));
		SpanUtils.setColor(ss, "\u00b7 \u5b58\u50a8\u6743\u9650", color);
		return ss;
	}

	public static SpannableString getPolicyDialogContent() {
		int color = CommonUtils.getColor2(cm.lib.R.color.colorMain);
		// String.format puts the app name into the resource template; if the template has no
		// format specifier, the extra argument is ignored.
		SpannableString ss = new SpannableString(String.format(CommonUtils.getString2(cm.lib.R.string.dialog_policy_content), UtilsApp.getMyAppName(MyFactory.getApplication())));
		// Each lambda fetches the application when the span is clicked, not when the text is
		// built.
		SpanUtils.setClickable(ss, color, "《用户协议》", () -> PolicyNavigator.INSTANCE.openUserAgreement(MyFactory.getApplication()));
		SpanUtils.setClickable(ss, color, "《隐私政策》", () -> PolicyNavigator.INSTANCE.openPrivacyPolicy(MyFactory.getApplication()));

		// The phrases are colored after the clickable spans are added, and they are the same three
		// colored in getPermissionDialogContent.
		SpanUtils.setColor(ss, "\u00b7 \u4f4d\u7f6e\u6743\u9650", color);
		SpanUtils.setColor(ss, "\u00b7 \u5b58\u50a8\u6743\u9650", color);
		SpanUtils.setColor(ss, "\u00b7 \u7535\u8bdd/\u8bbe\u5907\u6743\u9650", color);
		return ss;
	}

	/**
	 * Colors only the first of the three phrases from getPermissionDialogContent.
	 */
	public static SpannableString weatherPermissionText() {
		int color = CommonUtils.getColor2(cm.lib.R.color.colorMain);
		SpannableString ss = new SpannableString(CommonUtils.getString2(cm.largeboard.R.string.dialog_permission_weather_content));
		SpanUtils.setColor(ss, "\u00b7 \u4f4d\u7f6e\u6743\u9650", color);
		return ss;
	}

}
