package cm.largeboard.middle

import app.tabs.AppInitializer

/**
 * Base of the module bundle that HApplication loads by name (com.talletra.app.ModelApplication).
 */
abstract class IModelApplication : AppInitializer()
