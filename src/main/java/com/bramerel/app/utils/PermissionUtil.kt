package com.bramerel.app.utils

import app.common2.showToast
import android.text.SpannableString
import androidx.appcompat.app.AppCompatActivity
import cm.lib.utils.UtilsMMkv
import cm.logic.utils.UtilsPermission

/**
 * Persists a count of denied requests, so that once any denial has been recorded, later calls skip
 * the system request and only show the toast.
 */
object PermissionUtil {

    /**
     * A single stored counter shared by every call, whichever permissions are requested.
     */
    private const val KEY_PHOTO_DENIED_PERMISSION_COUNT = "photo_denied_permission_count"
    fun requestPermission(
        activity: AppCompatActivity,
        policyContent: SpannableString,
        permissionContent: SpannableString,
        permissions: Array<String>,
        deniedToast: String,
        block: (
            allGranted: Boolean,
            grantedList: List<String>,
            deniedList: List<String>,
        ) -> Unit
    ) {
        // Every invocation of block passes allGranted as true, and denials never reach the caller.
        if (UtilsPermission.hasAllPermission(permissions.toList())) {
            try {
                block(true, listOf(), listOf())
            } catch (e: Exception) {
                // Errors thrown by the callback are ignored.
            }
            return
        }

        val deniedCount: Int =
            UtilsMMkv.getInt(KEY_PHOTO_DENIED_PERMISSION_COUNT, 0)
        // Any earlier denial (count of 1 or more) makes this the end of the path, and no code here
        // resets the counter.
        if (deniedCount > 0) {
            deniedToast.showToast()
            return
        }
        UtilsPermission.requestPermission(
            activity, policyContent, permissionContent,
            permissions
        ) { allGranted, grantedList, deniedList ->
            if (UtilsPermission.hasAllPermission(permissions.toList())) {
                // Re-checks the permissions directly rather than relying on the library's
                // allGranted flag.
                try {
                    block(true, grantedList, deniedList)
                } catch (e: Exception) {
                    // Errors thrown by the callback are ignored.
                }
            } else {
                // Increments the stored count (for example 0 becomes 1), so the next call takes
                // the early-toast path.
                UtilsMMkv.putInt(
                    KEY_PHOTO_DENIED_PERMISSION_COUNT,
                    1 + UtilsMMkv.getInt(KEY_PHOTO_DENIED_PERMISSION_COUNT, 0)
                )
                deniedToast.showToast()

            }
        }
    }
}
