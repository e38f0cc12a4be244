/*
 * Keeps a cached sOaid string, which is loaded lazily from the key-value store under "lib_oaid".
 * It also hands the MdidSdkHelper initialization to the caller's listener, printing any Exception
 * or Error instead of letting it propagate.
 */
package cm.lib.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;

public class UtilsOa {
    public static String sOaid = "";

    public static String getOaid() {
        // The store is read only while the cache is empty, so once it holds a value, later store
        // changes are not seen.
        if (TextUtils.isEmpty(sOaid)) {
            sOaid = UtilsMMkv.getString("lib_oaid");
        }
        return sOaid;
    }

    public static boolean isAndroid10() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static void init(Context context) {
        try {
            if (!UtilsSystem.isMainProcess(context)) {
                return;
            }
        } catch (Exception | Error e1) {
            e1.printStackTrace();
        }
    }

    public static void callFromReflect(final Context context, final IIdentifierListener listener) {
        try {
            // Catching Error as well covers linkage failures, such as the SDK class being absent
            // at runtime.
            MdidSdkHelper.InitSdk(context, true, listener);
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
    }
}
