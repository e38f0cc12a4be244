/*
 * Shows withdrawal records in a RecyclerView, with an optional header row at position 0 that
 * exists only after setItems receives a non-empty list. While the header is present, adapter
 * positions are shifted by one, so the header flag and the items list must change together before
 * notifyDataSetChanged. addItems appends later records without touching the header flag, while
 * setItems replaces everything. Each record row colours its status by status_num and styles the
 * currency sign in the amount.
 */
package app.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import cm.cookbook.R
import cm.largeboard.bean.WithdrawRecordBean
import cm.lib.utils.UtilsSize

import app.recycler.adapter.BindingViewHolder
import app.ui.setAbsoluteSizeSpan
import app.ui.setForegroundColorSpan
import cm.lib.utils.gone
import cm.lib.utils.invisible
import cm.lib.utils.visible
import app.ui.binding.WithdrawRecordItemBinding

/**
 * 提现记录列表适配器。
 */
class WithdrawRecordAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TAG = "WithdrawRecordAdapter"
        /**
         * Record rows use the default view type 0 from RecyclerView.Adapter, so only the header
         * differs.
         */
        private const val VIEW_TYPE_HEADER = 1
    }

    private val items: MutableList<WithdrawRecordBean> = ArrayList()
    /**
     * Set to true only by setItems with a non-empty list; addItems never changes it.
     */
    private var hasHeader = false

    /**
     * 0 maps to in progress and 1 to success; null and every other value fall through to the
     * failure colour.
     */
    private fun getStatusColorRes(statusNum: Int?): Int {
        return when (statusNum) {
            0 -> R.color.withdrawing_color
            1 -> R.color.withdraw_success_color
            else -> R.color.withdraw_fail_color
        }
    }

    /**
     * The header counts as one extra row; with a header and 3 records the count is 4.
     */
    override fun getItemCount(): Int = items.size + if (hasHeader) 1 else 0

    override fun getItemViewType(position: Int): Int {
        return if (hasHeader && position == 0) VIEW_TYPE_HEADER else super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header rows have nothing to bind, so they stop here.
        if (holder !is WithdrawRecordViewHolder) return
        // Removes the header offset; with a header, adapter position 1 reads items[0].
        val actualPos = if (hasHeader) position - 1 else position
        val record = items[actualPos]
        holder.bind(record)
        (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).also { params ->
            params.bottomMargin = if (position == itemCount - 1) UtilsSize.dpToPx(holder.itemView.context, 10f) else 0
            // Writing the params back applies the margin, giving the last row 10dp of bottom
            // space. Every other row is reset to 0, because holders are reused.
            holder.itemView.layoutParams = params
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_HEADER) {
            val headerView = LayoutInflater.from(parent.context)
                .inflate(cm.largeboard.R.layout.header_withdraw_record, parent, false)
            HeaderViewHolder(headerView)
        } else {
            WithdrawRecordViewHolder(parent)
        }
    }

    /**
     * Ignores null or empty lists; otherwise it appends and refreshes the whole list. If addItems
     * runs before any setItems, no header is shown.
     */
    fun addItems(list: List<WithdrawRecordBean>?) {
        if ((list?.size ?: 0) == 0) return
        list?.let {
            items.addAll(it)
        }
        notifyDataSetChanged()
    }

    fun setItems(list: List<WithdrawRecordBean>?) {
        // An empty result drops the header and clears any old records.
        if ((list?.size ?: 0) == 0) {
            hasHeader = false
            items.clear()
            notifyDataSetChanged()
            return
        }
        // A non-empty list always brings the header back.
        hasHeader = true
        items.clear()
        list?.let {
            items.addAll(it)
        }
        notifyDataSetChanged()
    }

    inner class HeaderViewHolder(itemView: android.view.View) : RecyclerView.ViewHolder(itemView)

    /**
     * 单条提现记录
     */
    inner class WithdrawRecordViewHolder(viewGroup: ViewGroup) :
        BindingViewHolder<WithdrawRecordItemBinding>(
            WithdrawRecordItemBinding.inflate(
                LayoutInflater.from(viewGroup.context), viewGroup, false
            )
        ) {
        fun bind(withdrawRecord: WithdrawRecordBean) {
            viewBinding.tvTime.text = withdrawRecord.create_date
            viewBinding.tvWithdrawStatus.text = withdrawRecord.status
            viewBinding.tvTips.text = withdrawRecord.status_tip
            viewBinding.tvWithdrawStatusMiddle.text = withdrawRecord.status
            // Without a tip, the status shows in tvWithdrawStatusMiddle and tvWithdrawStatus is
            // made invisible, so it still keeps its layout space. With a tip, the top status and
            // the tip show instead.
            if (TextUtils.isEmpty(withdrawRecord.status_tip)) {
                viewBinding.tvTips.gone()
                viewBinding.tvWithdrawStatus.invisible()
                viewBinding.tvWithdrawStatusMiddle.visible()
            } else {
                viewBinding.tvTips.visible()
                viewBinding.tvWithdrawStatus.visible()
                viewBinding.tvWithdrawStatusMiddle.gone()
            }
            val color = ContextCompat.getColor(
                itemView.context,
                getStatusColorRes(withdrawRecord.status_num)
            )
            viewBinding.tvWithdrawStatus.setTextColor(color)
            viewBinding.tvWithdrawStatusMiddle.setTextColor(color)
            // The currency sign is the first character, so the span from 0 to 1 covers it; for
            // example, money 5 gives "￥5元".
            val payAmount = SpannableString("￥" + withdrawRecord.money + "元").apply {
                setSpan(StyleSpan(Typeface.NORMAL), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                setForegroundColorSpan("￥", R.color.black33)
                setAbsoluteSizeSpan("￥", 12)
            }
            viewBinding.tvAmount.text = payAmount
        }
    }
}
