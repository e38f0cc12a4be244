package lib.cloud.base.core

import cm.lib.core.im.CMFactory
import cm.lib.core.`in`.ICMObj
import lib.cloud.base.core.config.ICloudConfigMgr
import org.json.JSONObject

/**
 * Stand-in for the maker's cloud library (not available): its config manager keeps the last
 * config it was given.
 */
class CloudFactory : CMFactory() {
    init {
        mCMFactoryInterfaceMap = HashMap<Class<*>, CMFactoryImplementMap>()
        mCMFactoryInterfaceMap[ICloudConfigMgr::class.java] =
            CMFactoryImplementMap(arrayOf(CloudConfigMgr::class.java), arrayOfNulls<ICMObj>(1))
    }

    class CloudConfigMgr : ICloudConfigMgr {
        var config: JSONObject? = null

        override fun loadConfig(config: JSONObject) {
            this.config = config
        }
    }

    companion object {
        private val sInstance = CloudFactory()

        @JvmStatic
        fun getInstance(): CloudFactory = sInstance
    }
}
