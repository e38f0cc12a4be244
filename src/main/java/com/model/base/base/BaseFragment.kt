package com.model.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import cm.lib.tool.CMBaseFragment
import cm.lib.utils.Bus

import com.model.base.view.StateView

/**
 * The fragments' counterpart of BaseActivity: the binding is made in onCreateView, then init(),
 * initData() and the font size are applied once the view exists.
 */
abstract class BaseFragment<B : ViewBinding> : CMBaseFragment() {
    protected val stateView by lazy { StateView(requireContext()) }
    protected lateinit var viewBinding: B

    abstract fun initViewBinding(inflater: LayoutInflater): B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = initViewBinding(inflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        initData()
        Bus.registerEventType(viewLifecycleOwner, tag = "event_change_font_size") {
            fontSizeChange()
        }
        fontSizeChange()
    }

    open fun init() {}
    open fun initData() {}
    open fun fontSizeChange() {}
}
