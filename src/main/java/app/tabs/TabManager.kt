/*
 * Builds the ordered list of main tabs from the configured tab names and wraps a fresh copy of it
 * in a TabProvider. indexOf searches the list remembered by the last pageBeans read.
 */
package app.tabs

import app.core.MyFactory as AppFactory
import app.home.config.ConfigManager
import cm.largeboard.middle.TabType

object TabManager {
    var tabTypes: List<TabType> = ArrayList()

    @get:JvmName("getPageBeans1")
    val pageBeans: List<TabType>
        get() {
            val list = ArrayList<TabType>()
            val config = AppFactory.sInstance.createInstance(ConfigManager::class.java)
            for (tabName in config.getTabList()) {
                // A name that is not a TabType constant makes valueOf throw, and it is logged and
                // skipped. Any type whose createFragment returns null is also dropped, so the list
                // is config order minus those entries.
                try {
                    val tabType = TabType.valueOf(tabName)
                    TabViews.createFragment(tabType)?.run {
                        list.add(tabType)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Stored so indexOf can search it without rebuilding; indexOf returns -1 for
            // everything until this getter has run once.
            tabTypes = list
            return list
        }

    val isTabSwitchAllowed: Boolean
        get() {
            return false
        }

    fun indexOf(tabType: TabType) : Int {
        tabTypes.forEachIndexed { index, type ->
            if (tabType == type) {
                return index
            }
        }
        return -1
    }

    fun createProvider(): TabProvider {
        return TabProviderImpl(pageBeans)
    }
}
