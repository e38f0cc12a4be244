package app.recycler.adapter

import com.model.base.base.BaseFragment
import f.f0.b

abstract class BaseLazyFragment<T : b> : BaseFragment<T>() {
    var loaded = false

    override fun initData() {}

    /**
     * loadData runs on the first resume only; later resumes skip it until loaded is reset.
     */
    override fun onResume() {
        super.onResume()
        if (loaded) return
        loaded = true
        loadData()
    }

    abstract fun loadData()
}
