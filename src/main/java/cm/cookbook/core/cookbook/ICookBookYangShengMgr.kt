/*
 * Declares the manager contract for health-recipe channels and content, with listener registration
 * from ICMObserver.
 */
package cm.cookbook.core.cookbook

import cm.lib.core.`in`.ICMMgr
import cm.lib.core.`in`.ICMObserver

interface ICookBookYangShengMgr : ICMMgr, ICMObserver<ICookBookYangShengListener> {
    /**
     * 获取健康食谱顶部标题
     */
    fun getYangShengMenu(isStart: Boolean = false, startMenuDetail: (health_channel: String) -> Unit = {})
    fun startYangSheng()

    /**
     * 通过频道获取健康食谱内容
     */
    fun getYangShengDetail(health_channel: String)
}
