/*
 * Sets up the process-wide state that the rest of the app reads: the server host, the Application
 * held by VideoCMFactory, and the player configuration.
 */
package app.config

import android.app.Application
import app.factory.VideoCMFactory
import cm.lib.utils.UtilsJson
import xyz.doikki.videoplayer.ijk.IjkPlayerFactory
import xyz.doikki.videoplayer.player.VideoViewConfig
import xyz.doikki.videoplayer.player.VideoViewManager

/**
 * 启动初始化 —— 配置服务器地址 / Application / VideoMgr 工厂 / IJK 播放器
 */
object AppInitializer {

    fun init(application: Application, server: String) {
        // Run this first: host starts empty and application is lateinit, so earlier URL building
        // or getApplication calls fail or give bad URLs.
        ServerConfig.host = server

        VideoCMFactory.instance.application = application
        UtilsJson.addFactory(VideoCMFactory.instance)

        val config = VideoViewConfig.newBuilder()
            .setLogEnabled(false)
            .setPlayerFactory(IjkPlayerFactory.create())
            .build()
        VideoViewManager.setConfig(config)
    }
}
