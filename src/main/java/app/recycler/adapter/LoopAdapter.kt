/*
 * Shows items as an endless ring: the count is Int.MAX_VALUE and each position is taken modulo
 * items.size + 1, whose extra center slot gets null data and no click listener.
 */
package app.recycler.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class LoopAdapter<T : SimpleViewHolder, K>(
    private val layoutId: Int,
    private val holderClass: Class<T>,
    private val binder: (adapter: DataListAdapter<T, K>, holder: T, data: K?, position: Int) -> Unit,
    private val itemClickCallback: ItemClickCallback<K>? = null
) : DataListAdapter<T, K>() {
    /**
     * Reset on every bind to the center index, which marks the null slot.
     */
    var position = -1
    override fun onBindViewHolder(holder: T, adapterPosition: Int) {
        if (items.size <= 0) return
        val cycleLength = items.size + 1
        val center = cycleLength shr 1
        position = center
        // With 4 items the cycle is 5 and the center is 2, so positions 0 to 4 bind items 0, 1,
        // null, 2, 3, and position 7 binds null.
        val currentPosition = adapterPosition % cycleLength
        // 中间位置绑定 null，其后的位置向前偏移一位对应数据
        val dataPosition = if (currentPosition > center) currentPosition - 1 else currentPosition
        binder(
            this,
            holder,
            if (currentPosition == position) null else items[dataPosition],
            currentPosition
        )
        // Callbacks receive the cycle position, not the item index.
        if (itemClickCallback != null) {
            holder.itemView.setOnClickListener(
                if (currentPosition == position) null else LoopItemClickListener(
                    itemClickCallback,
                    currentPosition,
                    this,
                    dataPosition
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): T {
        val context = parent.context
        val view: View = LayoutInflater.from(context).inflate(layoutId, parent, false)
        return holderClass.getDeclaredConstructor(View::class.java)
            .newInstance(view)
    }

    override fun getItemCount(): Int = Int.MAX_VALUE
}
