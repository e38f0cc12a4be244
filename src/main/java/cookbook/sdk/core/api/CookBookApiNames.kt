package cookbook.sdk.core.api

import app.cache.listener.MenuCallback
import app.cache.listener.RecommendCallback
import app.cache.listener.RecommendManager

// The cookbook managers' names for the interfaces of app.cache.
typealias ICookBookRecommendMgr = RecommendManager
typealias ICookBookRecommendListener = RecommendCallback
typealias ICookBookMeunListener = MenuCallback
