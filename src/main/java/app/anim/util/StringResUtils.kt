package app.anim.util

import app.anim.AnimInit

object StringResUtils {

    @JvmStatic
    fun getString4(id: Int): String {
        return AnimInit.mApplication.getString(id)
    }

}
