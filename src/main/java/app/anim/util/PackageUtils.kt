/*
 * Answers package queries through the PackageManager of the context held by AnimLib. It counts
 * launcher activities, lists installed packages, and finds the first system app that handles a
 * given intent action.
 */
package app.anim.util

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.provider.Telephony
import app.ids.AnimLib
import cm.lib.utils.UtilsApp

object PackageUtils {

    /**
     * Counts activities rather than packages that answer MAIN with the LAUNCHER category, so an
     * app with two launcher entries adds two.
     */
    @JvmStatic
    fun getLauncherCount(pm: PackageManager): Int {
        val intent = Intent()
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.action = Intent.ACTION_MAIN
        var activities = pm.queryIntentActivities(intent, 0)
        return activities.size
    }

    @JvmStatic
    fun getInstalledPackages(): List<PackageInfo> {
        getSystemPackageForAction(Intent.ACTION_DIAL)
        val defaultPackage = Telephony.Sms.getDefaultSmsPackage(AnimLib.getContext())
        val pm = AnimLib.getContext().packageManager
        // Flag 0 asks for PackageInfo without optional extras such as activities or permissions.
        return pm.getInstalledPackages(0)
    }

    // Returns the package of the first system app that handles the given action.
    @JvmStatic
    fun getSystemPackageForAction(action: String?): String? {
        val pm = AnimLib.getContext().packageManager
        val intent = Intent()
        intent.action = action
        // A null query result returns null, and so does a list with no system app in it.
        val result = pm.queryIntentActivities(intent, 0) ?: return null
        for (r in result) {
            // An entry without activityInfo is skipped, and the search goes on with the next one.
            val ai: ActivityInfo = r?.activityInfo ?: continue
            val packageName = ai.packageName
            // Matches are checked in the order PackageManager returns them, so when several system
            // apps qualify, the first one in that list wins.
            if (!UtilsApp.isSystemApp(AnimLib.getContext(), packageName)) continue
            return packageName
        }
        return null
    }

}
