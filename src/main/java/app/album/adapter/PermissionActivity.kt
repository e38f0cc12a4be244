/*
 * Base activity that requests storage permissions, plus camera when asked, and calls the
 * subclass's onPermissionGranted once they are held. checkPermissions records which set was asked
 * for and hands the immediate check result to its callback. If a system prompt follows,
 * onRequestPermissionsResult routes the answer through PermissionUtil. Success calls
 * onPermissionGranted, the should-show case requests the same set again using the stored flag, and
 * failure opens the app's details screen. The ad result hook is overridden to do nothing.
 */
package app.album.adapter

import android.Manifest
import android.annotation.SuppressLint
import com.bramerel.app.main.base.BaseActivity
import com.huantansheng.easyphotos.utils.permission.PermissionUtil

abstract class PermissionActivity(layoutId: Int) : BaseActivity(layoutId) {
    abstract fun onPermissionGranted()
    /**
     * Set by checkPermissions. It stays null before any check, and onShouldShow treats null like
     * false, so it requests storage permissions only.
     */
    var permissionChecked: Boolean? = null
    override fun onRequestAdResult() {
    }

    fun checkPermissions(
        isCamera: Boolean, block: (Boolean) -> Unit
    ) {
        permissionChecked = isCamera
        val pers = getPermissionList(isCamera).toTypedArray()
        // block receives the result of PermissionUtil.checkAndRequestPermissionsInActivity for the list, called at once.
        block(PermissionUtil.checkAndRequestPermissionsInActivity(this, *pers))
    }

    @SuppressLint("ObsoleteSdkInt")
    fun getPermissionList(isCamera: Boolean): List<String> {
        // A camera request adds CAMERA to the storage set. READ_EXTERNAL_STORAGE is added only
        // from API 16 (JELLY_BEAN) up, so a camera request on API 21 lists three permissions and a
        // plain request lists two.
        return when {
            isCamera -> if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                listOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            } else {
                listOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                )
            }
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN -> listOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            else -> listOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        // The base handling runs before the result is passed to PermissionUtil.onPermissionResult.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionUtil.onPermissionResult(
            this,
            permissions,
            grantResults,
            object : PermissionUtil.PermissionCallBack {
                // Opens a screen for this app's package via SettingsUtils.
                override fun onFailed() {
                    com.huantansheng.easyphotos.utils.settings.SettingsUtils.startMyApplicationDetailsForResult(this@PermissionActivity, this@PermissionActivity.packageName)
                }

                override fun onShouldShow() {
                    // Requests again with the set from the last checkPermissions call. A true
                    // result calls onPermissionGranted directly from here.
                    val array = getPermissionList(permissionChecked == true).toTypedArray()
                    if (PermissionUtil.checkAndRequestPermissionsInActivity(this@PermissionActivity, *array)) {
                        onPermissionGranted()
                    }
                }

                override fun onSuccess() {
                    onPermissionGranted()
                }
            }
        )
    }
}
