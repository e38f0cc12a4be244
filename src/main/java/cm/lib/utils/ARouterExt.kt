/*
 * Wraps ARouter navigation by a path string or a Uri, letting the caller set up the Postcard in a
 * block before navigating.
 */
package cm.lib.utils

import android.net.Uri

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.Postcard

import com.alibaba.android.arouter.launcher.ARouter

fun navigationActivity(path: String, block: Postcard.() -> Unit = {}) {
    ARouter.getInstance().build(path).apply {
        // The block runs before navigation() so the extras it adds are carried along.
        block(this)
        navigation()
    }
}

/**
 * Returns null when the route's result is not a Fragment.
 */
fun navigationFragment(path: String, block: Postcard.() -> Unit = {}): Fragment? {
    return ARouter.getInstance().build(path).apply {
        block(this)
    }.navigation() as? Fragment
}

fun navigationActivity(path: Uri, block: Postcard.() -> Unit = {}) {
    ARouter.getInstance().build(path).apply {
        block(this)
        navigation()
    }
}
