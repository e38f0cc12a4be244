/*
 * Kotlin extension helpers for activities and fragments that read the top activity's class name,
 * hide the soft keyboard, and start an activity named by a reified type parameter. Each launch
 * helper applies the caller's Intent lambda before starting, and some of them swallow any
 * exception.
 */
package cm.largeboard.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment

fun Activity.getTopActivity(): String {
    val am =
        this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    // Asks for only the first task; an empty list or a null topActivity throws, so the catch
    // returns an empty string.
    val runningTaskInfo = am.getRunningTasks(1)

    return try {
        runningTaskInfo[0].topActivity!!.className

    } catch (e: Exception) {
        ""
    }
}

fun Activity.hideKeyboard() {
    // Acts only when the soft input mode is not the hidden state, and then only if a view has
    // focus to supply the window token.
    if (this.window.attributes.softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val v = this.currentFocus
        if (v != null)
            manager.hideSoftInputFromWindow(v.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}

inline fun <reified T> Activity.startPage(
    block: Intent.() -> Unit = {}
) {
    val intent = Intent(this, T::class.java)
    intent.apply(block)
    this.startActivity(intent)
}

inline fun <reified T> startPage(
    context: Context,
    block: Intent.() -> Unit = {}
) {
    val intent = Intent(context, T::class.java)
    // A non-activity context needs NEW_TASK to start an activity; the flag is added before block,
    // so block can still change it.
    if (context !is Activity)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.apply(block)
    context.startActivity(intent)
}


inline fun <reified T> Fragment.startPage(
    block: Intent.() -> Unit = {}
) {
    // Any failure, such as a fragment with no activity attached, is silently dropped.
    try {
        val intent = Intent(this.activity, T::class.java)
        intent.apply(block)
        startActivity(intent)
    } catch (e: Exception) {
    }

}


inline fun <reified T> Activity.startPageForResult(requestCode: Int, block: Intent.() -> Unit = {}) {
    try {
        val intent = Intent(this, T::class.java)
        intent.apply(block);
        // The result comes back to this activity's onActivityResult with the same requestCode.
        this.startActivityForResult(intent, requestCode)
    } catch (e: Exception) {
    }

}

inline fun <reified T> Fragment.startPageForResult(requestCode: Int, block: Intent.() -> Unit = {}) {
    try {
        val intent = Intent(this.activity, T::class.java)
        intent.apply(block);
        this.startActivityForResult(intent, requestCode)
    } catch (e: Exception) {
    }
}
