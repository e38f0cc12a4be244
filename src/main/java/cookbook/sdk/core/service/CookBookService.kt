package cookbook.sdk.core.service

import app.cache.observer.MenuRefreshMgr

/** The cookbook's reload service: MenuRefreshMgr, which tells its listeners to refresh. */
typealias CookBookService = MenuRefreshMgr
