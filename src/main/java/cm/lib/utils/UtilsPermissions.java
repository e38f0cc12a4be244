/*
 * Launches PermissionX requests from a Fragment or FragmentActivity and reports which permissions
 * are not yet granted. It also records each requested permission in the key-value store, so
 * canShowRationaleDialog can tell a first request from one the system now refuses to explain. The
 * user's policy consent is stored here too, and hasUserAgreePolicyOrSi also accepts the in-memory
 * sS_i flag set through setSi.
 */
package cm.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import com.permissionx.guolindev.PermissionX;

/**
 * 权限管理
 */
public class UtilsPermissions {

    /**
     * Not persisted, so it starts false in every new process until setSi is called.
     */
    public static boolean sS_i;

    public static void setSi(boolean si) {
        UtilsPermissions.sS_i = si;
    }

    /**
     * 申请权限, Fragment 调用
     */
    public static void requestPermission(Fragment fragment, String[] permissions, com.permissionx.guolindev.callback.RequestCallback callback) {
        // Returns without invoking the callback when the fragment cannot host a request.
        if (fragment == null || fragment.isDetached() || fragment.getActivity() == null) {
            return;
        }

        try {
            PermissionX.init(fragment).permissions(permissions).request(callback);
            // The marker is written as soon as the request is launched, before the user answers,
            // so it means "asked", not "granted"; if request throws, no markers are written.
            for (String permission : permissions) {
                UtilsMMkv.putBoolean(permission + "_has_request", true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 申请权限, Activity 调用
     */
    public static void requestPermission(androidx.fragment.app.FragmentActivity activity, String[] permissions, com.permissionx.guolindev.callback.RequestCallback callback) {
        // Returns without invoking the callback when the activity is finishing or destroyed.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        try {
            PermissionX.init(activity).permissions(permissions).request(callback);
            for (String permission : permissions) {
                UtilsMMkv.putBoolean(permission + "_has_request", true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean hasPermission(Context context, String... permissions) {
        // Also true for an empty array, or when every entry is null or empty.
        return getLackedPermissions(context, permissions).size() == 0;
    }

    public static boolean hasPermission(Context context, List<String> permissions) {
        return getLackedPermissions(context, permissions).size() == 0;
    }

    public static List<String> getLackedPermissions(Context context, String... permissions) {
        List<String> lackedPermissions = new ArrayList<>();
        // Null or empty entries are skipped rather than checked; for example, {"", CAMERA} with
        // CAMERA granted yields an empty list.
        for (String permission : permissions) {
            if (!TextUtils.isEmpty(permission)) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    lackedPermissions.add(permission);
                }
            }
        }
        return lackedPermissions;
    }

    public static List<String> getLackedPermissions(Context context, List<String> permissions) {
        List<String> lackedPermissions = new ArrayList<>();
        for (String permission : permissions) {
            if (!TextUtils.isEmpty(permission)) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    lackedPermissions.add(permission);
                }
            }
        }
        return lackedPermissions;
    }


    /**
     * A permission that was never requested cannot make this false, so on first use the result is
     * true even though no rationale would be shown.
     */
    public static boolean canShowRationaleDialog(Activity context, List<String> permissions) {
        for (String permission : permissions) {
            // 请求过但是未勾选不再提示
            if (UtilsMMkv.getBoolean(permission + "_has_request") && !ActivityCompat.shouldShowRequestPermissionRationale(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public static void setUserAgreePolicy(boolean agree) {
        UtilsMMkv.putBoolean("user_agree_policy", agree);
    }

    public static boolean hasUserAgreePolicy() {
        return UtilsMMkv.getBoolean("user_agree_policy");
    }

    public static boolean hasUserAgreePolicyOrSi() {
        // True if either the stored consent or the process-wide sS_i flag is set.
        return UtilsMMkv.getBoolean("user_agree_policy") || sS_i;
    }

}
