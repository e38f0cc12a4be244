/*
 * Shows withdrawal records from WithdrawMgr in a list with pull-to-refresh and load-more. onCreate
 * sets up the list and registers a record listener, then asks for the first page. Swipe gestures
 * call refresh or loadMore. Each loaded batch reaches onRecordsLoaded, which branches on
 * isRefresh. When isRefresh is true, items are appended and load-more is finished. When false, the
 * list is replaced and the refresh is finished, or the no-data view is shown.
 */
package cm.largeboard.main.money

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import cm.largeboard.bean.WithdrawRecordBean
import app.core.MyFactory
import app.withdraw.WithdrawListener
import app.withdraw.WithdrawMgr
import app.ui.binding.WithdrawRecordBinding
import app.adapter.WithdrawRecordAdapter
import app.common.util.StatusBarUtils
import app.ui.setVisibleIf
import cm.lib.utils.gone
import com.model.base.base.BaseActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout

class WithdrawRecordActivity : BaseActivity<WithdrawRecordBinding>() {

    private val mWithdrawMgr: WithdrawMgr = MyFactory.sInstance.createInstance(WithdrawMgr::class.java)
    override fun initViewBinding(inflater: LayoutInflater): WithdrawRecordBinding {
        return WithdrawRecordBinding.inflate(inflater)
    }

    companion object {
        fun start(context: android.content.Context) {
            val intent = android.content.Intent(context, WithdrawRecordActivity::class.java)
            if (context !is android.app.Activity) {
                intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setTransparentStatusBar(this)
        StatusBarUtils.setLightStatusBar(this, false)

        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = WithdrawRecordAdapter()
        viewBinding.recyclerView.adapter = adapter

        mWithdrawMgr.addListener(this, object : WithdrawListener {
            override fun onRecordsLoaded(items: List<WithdrawRecordBean>?, isRefresh: Boolean) {
                super.onRecordsLoaded(items, isRefresh)
                // Only a non-null empty list counts as last; a null list gives false here.
                val isLast = items?.size == 0
                // The no-data view is hidden on every result and shown again only in the replace
                // branch below.
                viewBinding.tvNoData.setVisibleIf(false)
                if (isRefresh) {
                    viewBinding.refreshLayout.finishLoadMore()
                    if (!isLast) {
                        adapter.addItems(items)
                    } else {
                        // An empty batch ends the load-more footer so no further pages are
                        // requested by scrolling.
                        viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    viewBinding.refreshLayout.finishRefresh()
                    if (!isLast && items != null) {
                        adapter.setItems(items)
                    } else {
                        // A null or empty batch in this branch leaves the list as it was and shows
                        // the no-data view.
                        viewBinding.tvNoData.setVisibleIf(true)
                    }
                }
            }
        })

        viewBinding.refreshLayout.setEnableLoadMore(true)
        viewBinding.refreshLayout.setOnRefreshListener(this::onRefresh)
        viewBinding.refreshLayout.setOnLoadMoreListener(this::onLoadMore)

        // The first page is requested after the listener is registered, so its result reaches
        // onRecordsLoaded.
        mWithdrawMgr.refresh()

    }

    private fun onRefresh(it: RefreshLayout) {
        // Clears the no-data view and the no-more-data state, so load-more works again after an
        // earlier empty batch ended it.
        viewBinding.tvNoData.gone()
        viewBinding.refreshLayout.setNoMoreData(false)
        mWithdrawMgr.refresh()
    }

    private fun onLoadMore(it: RefreshLayout) {
        mWithdrawMgr.loadMore()
    }
}
