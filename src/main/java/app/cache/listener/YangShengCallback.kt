/*
 * Receives the stages of a YangSheng load, list then detail; onError defaults to doing nothing.
 */
package app.cache.listener

import cm.cookbook.bean.CookBookYangSheng
import cm.cookbook.bean.CookBookYangShengDetail

abstract class YangShengCallback() {

    abstract fun onStart()

    abstract fun onYangShengLoaded(yangSheng: CookBookYangSheng)

    abstract fun onDetailLoaded(detail: CookBookYangShengDetail)

    open fun onError() {}
}
