/*
 * Declares a manager that shows a popup over a given Activity and registers ActivityResultListener
 * observers.
 */
package app.activity

import android.app.Activity
import cm.lib.core.`in`.ICMMgr
import cm.lib.core.`in`.ICMObserver

interface ActivityMgr : ICMMgr, ICMObserver<ActivityResultListener> {
    fun showPopup(context: Activity)
}
