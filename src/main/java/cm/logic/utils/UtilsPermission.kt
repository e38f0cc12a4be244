/*
 * The steps are chained through callbacks. requestPermission builds the refuse and request lambdas
 * first, and each dialog callback invokes one of them. finish turns the final granted and denied
 * lists into one boolean for the caller's block and the shared listener.
 */
package cm.logic.utils

import android.text.SpannableString
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import cm.lib.utils.UtilsPermissions
import cm.logic.CMLogicFactory
import cm.logic.tool.PermissionDialog
import cm.logic.tool.PolicyDialog

/**
 * Asks for permissions the way the app does it: the policy dialog first while the policy is not
 * agreed, then the dialog that explains the permissions, then the system request. A refusal at any
 * step, or a denied permission, shows the tip. The result goes to the block and to the listener
 * set with setPermissionListener.
 */
object UtilsPermission {

    /**
     * The default tip; a caller that passes an empty tip turns the Toast off.
     */
    private const val DEFAULT_TIP = "请到设置界面开启权限后再使用哦~"

    /**
     * One listener exists for the whole process; a later setPermissionListener call replaces the
     * earlier one.
     */
    private var permissionListener: ((Boolean, List<String>, List<String>) -> Unit)? = null

    @JvmStatic
    fun setPermissionListener(listener: (isPass: Boolean, listNeed: List<String>, listDisagree: List<String>) -> Unit) {
        permissionListener = listener
    }

    @JvmStatic
    fun hasAllPermission(permissions: List<String>): Boolean {
        return UtilsPermissions.hasPermission(CMLogicFactory.getApplication(), permissions)
    }

    @JvmStatic
    fun requestPermission(
        activity: AppCompatActivity,
        policyContent: SpannableString?,
        permissionContent: SpannableString?,
        permissions: Array<String>,
        tip: String = DEFAULT_TIP,
        block: (allGranted: Boolean, grantedList: MutableList<String>, deniedList: MutableList<String>) -> Unit,
    ) {
        // If everything is already granted, no dialog appears and the block gets true with all
        // permissions in the granted list.
        if (UtilsPermissions.hasPermission(activity, *permissions)) {
            finish(permissions.toMutableList(), mutableListOf(), tip, activity, block)
            return
        }
        // Refusing either dialog reports every requested permission as denied without asking the
        // system.
        val refuse = { finish(mutableListOf(), permissions.toMutableList(), tip, activity, block) }
        val request = {
            PermissionDialog(activity, permissionContent, object : PermissionDialog.IPermissionDialogCallback {
                override fun onAgree() {
                    // The first argument is ignored because finish derives the overall result from
                    // deniedList.
                    UtilsPermissions.requestPermission(activity, permissions) { _, grantedList, deniedList ->
                        finish(grantedList, deniedList, tip, activity, block)
                    }
                }

                override fun onRefuse() = refuse()
            }).show(true, false)
        }
        if (UtilsPermissions.hasUserAgreePolicy()) {
            request()
        } else {
            PolicyDialog(activity, policyContent, object : PolicyDialog.IPolicyDialogCallback {
                override fun onAgree() = request()

                override fun onRefuse() = refuse()
            }).show(true, false)
        }
    }

    /**
     * The JvmName keeps this vararg overload from clashing with the array one, since both compile
     * to a String array parameter.
     */
    @JvmStatic
    @JvmName("requestPermissionVararg")
    fun requestPermission(
        activity: AppCompatActivity,
        policyContent: SpannableString?,
        permissionContent: SpannableString?,
        vararg permissions: String,
        tip: String = DEFAULT_TIP,
        block: (allGranted: Boolean, grantedList: MutableList<String>, deniedList: MutableList<String>) -> Unit,
    ) {
        requestPermission(activity, policyContent, permissionContent, arrayOf(*permissions), tip, block)
    }

    private fun finish(
        grantedList: MutableList<String>,
        deniedList: MutableList<String>,
        tip: String,
        activity: AppCompatActivity,
        block: (Boolean, MutableList<String>, MutableList<String>) -> Unit,
    ) {
        // E.g. an empty denied list gives true with no Toast; a denied list of [CAMERA] gives
        // false and shows the tip.
        val allGranted = deniedList.isEmpty()
        if (!allGranted && tip.isNotEmpty()) {
            Toast.makeText(activity, tip, Toast.LENGTH_SHORT).show()
        }
        // The block runs first, then the shared listener with the same lists.
        block(allGranted, grantedList, deniedList)
        permissionListener?.invoke(allGranted, grantedList, deniedList)
    }
}
