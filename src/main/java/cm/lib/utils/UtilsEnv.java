/*
 * Gathers device, build and install values into the JSON objects that the request and log code
 * sends. The generated phone id, the IP country and the referrer persist in UtilsSp under the
 * three key constants, so UtilsSp must be initialized before any method touches them. The flavor
 * lives only in memory and is set by init. getBasicInfo builds the device block, which
 * UtilsNetwork.getBasicRequestParam extends with the network type, while getExtendInfo carries the
 * flavor and the referrer.
 */
package cm.lib.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import org.json.JSONObject;

import java.util.Locale;
import java.util.UUID;

import cm.lib.SolroVexFactory;
import cm.lib.core.im.CMABTest;
import cm.lib.core.in.ICMABTest;

/**
 * Device and install facts sent with requests and logs.
 */
public class UtilsEnv {

    /**
     * Preference keys. Changing VALUE_STRING_PHONE_ID makes every existing install generate a new
     * id on its next getPhoneID call.
     */
    public static final String VALUE_STRING_PHONE_ID = "env_phone_id";
    public static final String VALUE_STRING_IP_COUNTRY = "env_ip_country";
    public static final String VALUE_STRING_REFERRER = "env_referrer";

    /**
     * Empty until init runs. Both getBasicInfo and getExtendInfo read it, so JSON built before
     * init carries an empty flavor.
     */
    public static String sFlavor = "";

    public static void init(Context context, String flavor) {
        sFlavor = flavor == null ? "" : flavor;
        // Called for its side effect: it creates and stores the phone id at startup, so later
        // calls only read it.
        getPhoneID(context);
    }

    /**
     * A random id made on first use and kept for the life of the install.
     */
    public static synchronized String getPhoneID(Context context) {
        String phoneId = UtilsSp.getString(VALUE_STRING_PHONE_ID, "");
        if (TextUtils.isEmpty(phoneId)) {
            // A UUID string is 36 characters with four hyphens, so removing them leaves 32 hex
            // digits. The method is synchronized so two first callers cannot each store a
            // different id.
            phoneId = UUID.randomUUID().toString().replace("-", "");
            UtilsSp.putString(VALUE_STRING_PHONE_ID, phoneId);
        }
        return phoneId;
    }

    public static String getIPCountry(Context context) {
        // Empty string until setIPCountry has stored a value; getBasicInfo sends it as ip_country.
        return UtilsSp.getString(VALUE_STRING_IP_COUNTRY, "");
    }

    public static void setIPCountry(Context context, String country) {
        UtilsSp.putString(VALUE_STRING_IP_COUNTRY, country);
    }

    public static void setReferrer(String referrer) {
        // Read back only by getExtendInfo, under the key referrer.
        UtilsSp.putString(VALUE_STRING_REFERRER, referrer);
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        // Any failure yields an empty string rather than null. This includes a SecurityException
        // when the phone-state permission is missing, or an absent telephony service.
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : tm.getImei();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidID(Context context) {
        // Like getIMEI, this never returns null, so JSON callers always get a string.
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    public static int getAndroidVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String getAndroidName() {
        return Build.VERSION.RELEASE;
    }

    public static String getAndroidModel() {
        return Build.MODEL;
    }

    public static String getAndroidBrand() {
        return Build.BRAND;
    }

    /**
     * The hit key of the A/B test group, null while none is assigned.
     */
    public static String getABTestID() {
        // The factory decides the implementation. Only a CMABTest exposes getHitKey, so any other
        // ICMABTest type gives null.
        ICMABTest abTest = SolroVexFactory.getInstance().createInstance(ICMABTest.class);
        if (abTest instanceof CMABTest && !TextUtils.isEmpty(((CMABTest) abTest).getHitKey())) {
            return ((CMABTest) abTest).getHitKey();
        }
        return null;
    }

    public static JSONObject getExtendInfo() {
        JSONObject json = new JSONObject();
        UtilsJson.JsonSerialization(json, "flavor", sFlavor);
        UtilsJson.JsonSerialization(json, "referrer", UtilsSp.getString(VALUE_STRING_REFERRER, ""));
        return json;
    }

    public static JSONObject getBasicInfo(Context context) {
        JSONObject json = new JSONObject();
        // Reading the phone id here creates it if init never ran.
        UtilsJson.JsonSerialization(json, "phone_id", getPhoneID(context));
        UtilsJson.JsonSerialization(json, "pkg", context.getPackageName());
        UtilsJson.JsonSerialization(json, "version_code", UtilsApp.getMyAppVersionCode(context));
        UtilsJson.JsonSerialization(json, "version_name", UtilsApp.getMyAppVersionName(context));
        UtilsJson.JsonSerialization(json, "android_version", getAndroidVersion());
        UtilsJson.JsonSerialization(json, "brand", getAndroidBrand());
        UtilsJson.JsonSerialization(json, "model", getAndroidModel());
        // Language and country come from the default Locale at call time, so they follow locale
        // changes, unlike the stored ip_country.
        UtilsJson.JsonSerialization(json, "language", Locale.getDefault().getLanguage());
        UtilsJson.JsonSerialization(json, "country", Locale.getDefault().getCountry());
        UtilsJson.JsonSerialization(json, "ip_country", getIPCountry(context));
        UtilsJson.JsonSerialization(json, "flavor", sFlavor);
        return json;
    }
}
