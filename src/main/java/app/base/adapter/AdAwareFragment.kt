/*
 * Subclasses that implement AdHost get requestAd and releaseAd called for them, each after the
 * base fragment's own view callback has run. For other subclasses both overrides only call super,
 * and onAdPlaceholder is an empty hook.
 */
package app.base.adapter

import android.os.Bundle
import android.view.View
import app.base.BaseFragment2
import app.config5.AdHost

// 视图创建时请求广告，视图销毁时释放广告
open class AdAwareFragment : BaseFragment2() {
    override fun onDestroyView() {
        super.onDestroyView()
        if (this is AdHost) {
            (this as AdHost).releaseAd()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (this is AdHost) {
            (this as AdHost).requestAd()
        }
    }

    open fun onAdPlaceholder() { }
}
