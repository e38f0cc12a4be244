/*
 * Shows the joke list in a RecyclerView with pull-to-refresh and load-more, fed by an IJokeMgr
 * obtained from JokeFactory. init builds the adapter, wires the buttons and the SmartRefresh
 * callbacks to the manager, starts the first refresh and registers mJokeListener. The listener
 * puts each loaded page into the adapter and ends the matching spinner. The adapter is obtained
 * through PackageLoader and cast to JokeAdapterAbstract, and every listener callback casts
 * recycleView.adapter again.
 */
package com.alvaza.joke.ui

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.PackageLoader
import app.joke.adapter.JokeAdapter
import app.joke.adapter.JokeAdapterAbstract
import cm.lib.utils.Bus
import cm.lib.utils.navigationActivity
import cm.lib.utils.setDoubleCheckOnClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.alvaza.joke.bean.JokeBean
import app.joke.core.JokeFactory
import com.alvaza.joke.core.joke.IJokeListener
import com.alvaza.joke.core.joke.IJokeMgr
import app.joke.databinding.FragmentJokeBinding
import com.model.base.base.BaseFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

@Route(path = "/joke/JokeFragment")
class JokeFragment : BaseFragment<FragmentJokeBinding>() {

    val mIJokeMgr = JokeFactory.getFactory().createInstance(IJokeMgr::class.java)

    /**
     * Built on first access in init, but its callbacks read viewBinding only when the manager
     * fires them, so the view must still exist then.
     */
    val mJokeListener: IJokeListener by lazy {
        object : IJokeListener() {
            /**
             * Finishes both refresh and load-more, because the failure path of the manager does
             * not say which request failed.
             */
            override fun onCleared() {
                super.onCleared()
                viewBinding.smartRefresh.finishRefresh()
                viewBinding.smartRefresh.finishLoadMore()
            }

            override fun onLoaded(list: List<JokeBean>) {
                super.onLoaded(list)
                // An empty page leaves the adapter untouched but still stops the load-more
                // spinner.
                if (list.isNotEmpty()) {
                    val adapter = viewBinding.recycleView.adapter
                    (adapter as JokeAdapterAbstract<RecyclerView.ViewHolder, JokeBean>).appendJokes(list as MutableList<JokeBean>)
                }
                viewBinding.smartRefresh.finishLoadMore()
            }

            override fun onFirstPageLoaded(list: List<JokeBean>) {
                super.onFirstPageLoaded(list)
                // An empty first page keeps the adapter's current items and only ends the refresh
                // spinner.
                if (list.isNotEmpty()) {
                    val adapter = viewBinding.recycleView.adapter
                    (adapter as JokeAdapterAbstract<RecyclerView.ViewHolder, JokeBean>).setJokes(list as MutableList<JokeBean>)
                }
                viewBinding.smartRefresh.finishRefresh()
            }
        }
    }

    private fun initView() {
        val binding = viewBinding
        with(binding.recycleView) {
            // The adapter comes from PackageLoader, given the application, the JokeAdapter class
            // and the name "JokeAdapter". The result is cast so the listener can call setJokes and
            // appendJokes on it.
            val adapter = PackageLoader.loadPackageClassInstance(
                JokeFactory.getApplication(),
                JokeAdapter::class.java,
                "JokeAdapter"
            ) as JokeAdapterAbstract<RecyclerView.ViewHolder, JokeBean>
            layoutManager = LinearLayoutManager(context)
            setAdapter(adapter)
        }
    }

    private fun initListener() {
        // The bus event asks for the font size dialog, and a later size change arrives through
        // fontSizeChange.
        viewBinding.tvFontSize.setDoubleCheckOnClickListener { Bus.postEvent("event_type_show_font_size_dialog") }
        viewBinding.ivSetting.setDoubleCheckOnClickListener { navigationActivity("/app/SettingActivity") }
        // Pull-down resets the manager to page 1, and pull-up asks for the next page.
        viewBinding.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mIJokeMgr.loadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mIJokeMgr.refresh()
            }
        })
    }

    override fun initViewBinding(inflater: LayoutInflater): FragmentJokeBinding = FragmentJokeBinding.inflate(inflater)

    /**
     * initView has to run first, because every listener callback casts recycleView.adapter and
     * needs it to be set.
     */
    override fun init() {
        initView()
        initListener()
        mIJokeMgr.refresh()
        mIJokeMgr.addListener(this, mJokeListener)
    }

    override fun fontSizeChange() {
        val adapter = viewBinding.recycleView.adapter
        // Before initView has set an adapter there is nothing to redraw. After that, every row is
        // rebound.
        if (adapter != null) {
            adapter.notifyDataSetChanged()
        }
    }
}
