package lib.cloud.base.core.config

import cm.lib.core.`in`.ICMMgr
import org.json.JSONObject

/**
 * Stand-in for the maker's cloud library (not available): receives the cloud config.
 */
interface ICloudConfigMgr : ICMMgr {
    fun loadConfig(config: JSONObject)
}
