package cm.cookbook.core.recommend

import app.cache.listener.RecommendCallback
import app.cache.listener.RecommendManager

// The recommend screen's names for the recommend manager and its listener.
typealias RecommendModel = RecommendManager
typealias RecommendListener = RecommendCallback
