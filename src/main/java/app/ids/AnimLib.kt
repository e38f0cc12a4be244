/*
 * Holds the application context and an optional AnimCallback, which the animation library asks for
 * its main colour, animation types and per-type durations. While no callback is set, every query
 * falls back to a built-in value.
 */
package app.ids

import android.content.Context
import app.common.factory.AppFactory
import com.alvaza.cmanimlib.R

class AnimLib {
    companion object {
        lateinit var mApplication: Context
        var animCallback: AnimCallback? = null


        @JvmStatic
        fun init(context: Context) {
            // init must run before getContext, because reading an unset lateinit property throws.
            mApplication = context
            AppFactory.setApplication(context)
        }

        @JvmStatic
        fun getContext(): Context = mApplication

        @JvmStatic
        fun getInstance(): AnimLib = Holder.instance

        @JvmStatic
        val defaultColor: Int
            get() = animCallback?.getDefaultColor() ?: R.color.anim_lib_colorMain

        @JvmStatic
        val animTypes: List<String>
            get() = animCallback?.getAnimTypes() ?: ArrayList()

        @JvmStatic
        fun getDuration(type: String): Long {
            // Falls back to 30 minutes (1,800,000 ms) when no callback is set or when it returns
            // null for the type.
            return animCallback?.getDuration(type) ?: 30 * 60 * 1000L
        }

        // JvmName avoids a clash with the setter of animCallback
        @JvmName("setAnimCallback1")
        fun setAnimCallback(callback: AnimCallback) {
            animCallback = callback
        }
    }

    interface AnimCallback {
        fun getDefaultColor(): Int
            = R.color.anim_lib_colorMain


        fun getAnimTypes(): List<String>

        fun getDuration(type: String): Long?
    }

    object Holder {
        /**
         * Created once, the first time getInstance touches Holder.
         */
        val instance: AnimLib = AnimLib()
    }

}
