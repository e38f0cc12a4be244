/*
 * Shows a list of couplets, each with its upper line, lower line, a like count, a like button and
 * a copy button. Like state is kept in an MMKV store keyed by the upper-line text. bind reads that
 * store to choose the icon and the count. The like handler writes the store, updates the row and
 * then asks the list to rebind it. Rows come from the items list inherited from DataListAdapter,
 * which clearItems empties.
 */
package app.couplet.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.ViewUtils
import app.couplet.databinding.ItemCoupletContentBinding
import app.couplet.text.CopyUtils
import app.recycler.adapter.DataListAdapter
import app.recycler.adapter.SimpleViewHolder
import cm.lib.utils.UtilsMMkv
import cm.logic.utils.ToastUtils
import com.alvaza.couplet.R
import com.alvaza.couplet.bean.CoupletContentListTypeBean
import com.tencent.mmkv.MMKV

class CoupletContentAdapter :
    DataListAdapter<CoupletContentAdapter.ContentViewHolder, CoupletContentListTypeBean>() {

    /**
     * Maps an upper-line text to 0 when not liked, or to the item's count plus one once liked; a
     * missing key reads as 0. Because the key is the upper line alone, rows that share an upper
     * line share one like state.
     */
    val cache: MMKV =
        UtilsMMkv.getCustomMMkv("CoupletContentListAdapter")
    /**
     * notifyDataSetChanged redraws every row because no per-row removals are reported.
     */
    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Binds only when the list is non-empty; with items present, position indexes items directly.
     */
    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        if (items.size > 0) {
            holder.bind(items[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        return ContentViewHolder(
            ItemCoupletContentBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ContentViewHolder(val viewBinding: ItemCoupletContentBinding) :
        SimpleViewHolder(viewBinding.root) {

        /**
         * Any nonzero cached value counts as liked, and the displayed count is then derived from
         * like_couplet, not read back from the cache.
         */
        fun bind(mData: CoupletContentListTypeBean, position: Int) {
            viewBinding.apply {
                //上联文本
                itemCoupletContentFirstText.text = mData.up_couplet
                //下联文本
                itemCoupletContentSecondText.text = mData.down_couplet
                //初始点赞数
                itemCoupletContentLikeNumText.text = mData.like_couplet.toString()
                //初始化点赞
                if (cache.getInt(mData.up_couplet, 0) == 0) {
                    likeIcon.setImageResource(R.drawable.icon_couplet_unlike)
                    itemCoupletContentLikeNumText.text = mData.like_couplet.toString()
                } else {
                    // Example: like_couplet 5 with a cached 6 shows 6 and the filled icon; with
                    // nothing cached it shows 5 and the empty icon.
                    likeIcon.setImageResource(R.drawable.icon_couplet_like)
                    itemCoupletContentLikeNumText.text = (mData.like_couplet + 1).toString()
                }
                //空白区域点击
                emptyView.setOnClickListener {
                    onEmptyClick(it)
                }
                //点赞点击
                likeButton.setOnClickListener {
                    onLikeClick(mData, viewBinding, position, it)
                }
                copyButton.setOnClickListener {
                    onCopyClick(mData, it)
                }
                // Sizes are reapplied on every bind, so a recycled row always ends up at
                // common_16dp.
                bindFontSizes()
            }

        }

        private fun bindFontSizes() {
            ViewUtils.setTextSizeFromResource(viewBinding.itemCoupletContentFirstText, R.dimen.common_16dp)
            ViewUtils.setTextSizeFromResource(viewBinding.itemCoupletContentSecondText, R.dimen.common_16dp)
            ViewUtils.setTextSizeFromResource(viewBinding.copyText, R.dimen.common_16dp)
            ViewUtils.setTextSizeFromResource(viewBinding.itemCoupletContentLikeNumText, R.dimen.common_16dp)
        }

        private fun onEmptyClick(view : View) {

        }

        /**
         * Toggles the cached like state for this upper line and updates the icon and count
         * straight away. Tracing like_couplet 5: the first tap stores 6 and shows 6 with the
         * filled icon, and a second tap stores 0 and shows 5 again. notifyItemChanged then rebinds
         * the row, and bind rereads the cache, so the redrawn row matches what was set here.
         */
        private fun onLikeClick(
            mData: CoupletContentListTypeBean,
            itemBinding: ItemCoupletContentBinding,
            position: Int,
            view : View
        ) {
            if (cache.getInt(mData.up_couplet, 0) == 0) {
                //设置点赞
                cache.putInt(mData.up_couplet, (mData.like_couplet + 1))
                //点赞数量+1
                itemBinding.itemCoupletContentLikeNumText.text = (mData.like_couplet + 1).toString()
                //修改点赞图片
                itemBinding.likeIcon.setImageResource(R.drawable.icon_couplet_like)
            } else {
                //取消点赞设置
                cache.putInt(mData.up_couplet, 0)
                //点赞数量-1
                itemBinding.itemCoupletContentLikeNumText.text = mData.like_couplet.toString()
                //修改点赞图片
                itemBinding.likeIcon.setImageResource(R.drawable.icon_couplet_unlike)
            }
            //刷新当前视图
            notifyItemChanged(position)
        }

        /**
         * Joins the upper and lower line with a comma, so A and B become "A,B". It then shows a
         * toast saying the text can be pasted elsewhere.
         */
        private fun onCopyClick(mData: CoupletContentListTypeBean, view: View) {
            //复制上下联
            CopyUtils.copy(
                view.context,
                mData.up_couplet + "," + mData.down_couplet
            )
            ToastUtils.show("可以粘贴到其他地方了哦~")
        }

    }
}
