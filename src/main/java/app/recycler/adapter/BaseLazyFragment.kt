/*
 * Defers loading to the first onResume: loaded turns true before loadData runs, so later resumes
 * skip it, and initData does nothing.
 */
package app.recycler.adapter

import com.model.base.base.BaseFragment
import androidx.viewbinding.ViewBinding

abstract class BaseLazyFragment<T : ViewBinding> : BaseFragment<T>() {
    var loaded = false

    override fun initData() {}

    override fun onResume() {
        super.onResume()
        if (loaded) return
        loaded = true
        loadData()
    }

    abstract fun loadData()
}
