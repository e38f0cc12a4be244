package lib

import android.app.Application
import app.pull.PullFactory
import app.refresh.RefreshConfig
import cm.lib.utils.UtilsJson
import cm.logic.CMLogicFactory
import cm.logic.core.config.`in`.IConfigMgr
import cm.logic.core.config.`in`.IConfigMgrListener
import com.weather.app.core.config.intf.IConfig
import com.weather.app.core.voice.TextToSpeechMgr

object WeatherInitializer {

    /**
     * Base URL of the weather API; the requests' paths are relative to it.
     */
    @JvmStatic
    var host = ""

    /**
     * Must run before any weather manager is created: they all read PullFactory's application.
     * Each loaded cloud config reaches the weather switches and the refresh timers.
     */
    @JvmStatic
    fun init(application: Application, server: String) {
        PullFactory.setApplication(application)
        UtilsJson.addFactory(PullFactory.getInstance())
        host = server
        TextToSpeechMgr.getInstance().init(application)
        val configMgr = CMLogicFactory.getInstance().createInstance(IConfigMgr::class.java)
        configMgr.addListener(object : IConfigMgrListener {
            override fun onLoadConfigAsyncComplete(success: Boolean) = applyConfig(configMgr)

            override fun onRequestConfigAsyncComplete(success: Boolean) = applyConfig(configMgr)
        })
    }

    private fun applyConfig(configMgr: IConfigMgr) {
        val config = configMgr.getConfig()?.optJSONObject("config") ?: return
        PullFactory.getInstance().createInstance(IConfig::class.java).Deserialization(config)
        PullFactory.getInstance().createInstance(RefreshConfig::class.java).applyConfig(config)
    }
}
