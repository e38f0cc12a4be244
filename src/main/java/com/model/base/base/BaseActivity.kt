/*
 * Base activity that inflates a view binding in onCreate, runs init, then applies fontSizeChange
 * once and again on every "event_change_font_size" bus event.
 */
package com.model.base.base

import android.os.Bundle
import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

import cm.lib.tool.CMBaseActivity
import cm.lib.utils.Bus

import com.model.base.view.StateView

abstract class BaseActivity<B : ViewBinding> : CMBaseActivity() {
    protected val stateView by lazy { StateView(this) }
    protected lateinit var viewBinding: B


    abstract fun initViewBinding(inflater: LayoutInflater): B
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewBinding is lateinit, so it can be read only after this assignment, from init onward.
        viewBinding = initViewBinding(layoutInflater)
        setContentView(viewBinding.root)
        init()
        Bus.registerEventType(this, tag = "event_change_font_size") {
            fontSizeChange()
        }
        fontSizeChange()
    }

    open fun init() {}
    open fun fontSizeChange() {}
}
