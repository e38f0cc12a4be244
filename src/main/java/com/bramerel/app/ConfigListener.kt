/*
 * Forwards the config manager's current config to PhotoInitializer.initConfig when a config load
 * or request finishes.
 */
package com.bramerel.app

import cm.logic.CMLogicFactory
import cm.logic.core.config.`in`.IConfigMgr
import cm.logic.core.config.`in`.IConfigMgrListener

internal class ConfigListener : IConfigMgrListener {
    override fun onLoadConfigAsyncComplete(success: Boolean) {
        // Both callbacks ignore the success flag, and a null config makes them return without
        // forwarding anything.
        PhotoInitializer.initConfig(
            CMLogicFactory.getInstance().createInstance(IConfigMgr::class.java).getConfig()
                ?: return
        )
    }

    override fun onRequestConfigAsyncComplete(success: Boolean) {
        PhotoInitializer.initConfig(
            CMLogicFactory.getInstance().createInstance(IConfigMgr::class.java).getConfig()
                ?: return
        )
    }
}
