/*
 * A single eager instance registers VideoMgr with two implementation classes in its factory map.
 * Startup code stores the Application on that instance, and getApplication reads it back.
 */
package app.factory

import android.app.Application
import app.factory.api.VideoMgr
import cm.lib.core.im.CMFactory
import cm.lib.core.`in`.ICMObj
import cm.videoplayer.core.callvideo.CallVideoMgrImpl
import cm.videoplayer.core.callvideo.PrettyGirlVideoMgrImpl

class VideoCMFactory : CMFactory() {

    companion object {
        val instance = VideoCMFactory()

        /**
         * 获取单例
         */
        @JvmStatic
        fun getSharedInstance(): VideoCMFactory {
            return instance
        }

        /**
         * 获取 Application
         */
        fun getApplication(): Application {
            return instance.application
        }
    }

    lateinit var application: Application

    init {
        // The inherited map is replaced, so it holds only the entries registered here.
        mCMFactoryInterfaceMap = HashMap()
        registerVideoMgr(VideoMgr::class.java, CallVideoMgrImpl::class.java, PrettyGirlVideoMgrImpl::class.java)
    }

    private fun <T : ICMObj> registerVideoMgr(
        cmObjClass: Class<T>,
        vararg cmImplClasses: Class<out T>
    ) {
        val length = cmImplClasses.size
        // Each implementation class pairs by index with a null slot in objs, and the two arrays
        // always have the same length.
        val clsArr: Array<out Class<out ICMObj>> = cmImplClasses.copyOf()
        val objs: Array<ICMObj?> = arrayOfNulls<ICMObj?>(length).apply { fill(null) }
        mCMFactoryInterfaceMap[cmObjClass] = CMFactoryImplementMap(clsArr, objs)
    }
}
