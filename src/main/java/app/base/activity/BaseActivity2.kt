/*
 * Subclasses supply layoutId and init, and get launch helpers, a status-bar colour setter and a
 * from extra that is passed between screens. Views are unbound in onDestroy unless shouldUnbind
 * returns false.
 */
package app.base.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import butterknife.ButterKnife
import butterknife.Unbinder
import cm.lib.tool.CMBaseActivity

/**
 * Base activity that sets the layout, binds views with ButterKnife and then calls [init].
 */
abstract class BaseActivity2(layoutRes: Int = 0) : CMBaseActivity(layoutRes) {
    private var unbinder: Unbinder? = null

    open fun openActivity(cls: Class<out Activity?>?) {
        startActivity(Intent(this, cls))
    }

    open fun openActivityWithFrom(cls: Class<out Activity?>?, from: String?) {
        val intent = Intent(this, cls)
        // The started activity reads this extra back through its from property.
        intent.putExtra("from", from)
        startActivity(intent)
    }

    open fun setStatusBarColorRes(@ColorRes color: Int) {
        window.setStatusBarColor(ContextCompat.getColor(this, color))
    }

    abstract fun init()

    open fun onPreInit() {}

    abstract val layoutId: Int
    open val from: String?
        get() = if (intent != null) intent.getStringExtra("from") else ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        // Binding happens before init so that subclasses can use bound views inside init.
        unbinder = ButterKnife.bind(this)
        init()
    }

    override fun onDestroy() {
        if(shouldUnbind()){
            // Subclasses that keep views past destroy override shouldUnbind to skip this.
            unbinder?.unbind()

        }
        super.onDestroy()
    }
    open fun shouldUnbind(): Boolean {
        return true
    }
}
