/*
 * Reads a localized string by resource id from AnimLib.mApplication, which must already be set.
 */
package app.anim.util

import app.ids.AnimLib

object StringResUtils {

    @JvmStatic
    fun getString4(id: Int): String {
        return AnimLib.mApplication.getString(id)
    }

}
