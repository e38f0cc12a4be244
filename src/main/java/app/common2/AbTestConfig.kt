/*
 * Offers one A/B switch, isAbEnabled, and fetches a test instance from the library factory on
 * first use.
 */
package app.common2

import cm.lib.SolroVexFactory
import cm.lib.core.`in`.ICMABTest

object AbTestConfig {

    private val abTest = SolroVexFactory.getInstance().createInstance(ICMABTest::class.java)

    // 始终返回 false
    fun isAbEnabled(): Boolean {
        return false
    }
}
