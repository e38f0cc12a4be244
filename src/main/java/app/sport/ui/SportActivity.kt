package app.sport.ui

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.model.base.base.BaseActivity

/**
 * Subclasses build their views in initView, which runs only after dataBinding is bound and has a
 * lifecycle owner.
 */
abstract class SportActivity<B: ViewDataBinding> : BaseActivity<B>() {
    lateinit var dataBinding: B

    override fun init() {
        // Re-bind the inflated root as a data binding tied to this activity's lifecycle
        dataBinding = DataBindingUtil.bind<B>(viewBinding.root)!!
        dataBinding.lifecycleOwner = this
        initView()
    }

    abstract fun initView()
}
