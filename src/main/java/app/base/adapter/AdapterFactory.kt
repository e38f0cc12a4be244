/*
 * Builds RecyclerView adapters on BaseListAdapter from a layout or creator function plus a binder
 * lambda, so callers need no subclass. The two reified builders inflate the given layout and
 * create the holder by reflection. The binder builder makes the list endless with an empty centre
 * slot in every cycle, while the simple builder maps positions straight onto items. The two
 * multi-type builders take the view type from a provider, hand it to a holder-creating lambda, and
 * bind through the given binder.
 */
package app.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common2.ItemViewHolder
import androidx.annotation.LayoutRes

object AdapterFactory {
    inline fun <reified VH : ItemViewHolder, T> createBinderAdapter(
        @LayoutRes layoutId: Int,
        noinline binder: (adapter: BaseListAdapter<VH, T>, holder: VH, item: T?, position: Int) -> Unit,
        itemClickListener: OnItemClickListener<T>? = null
    ): BaseListAdapter<VH, T> {
        return object : BaseListAdapter<VH, T>() {
            /**
             * Centre index of one cycle, recomputed on every bind from the current item count.
             */
            var _center: Int = -1

            override fun onBindViewHolder(holder: VH, position: Int) {
                // With no items there is nothing to map, so the holder is left unchanged.
                if (items.size <= 0) return
                // Each cycle holds every item plus one empty centre slot. For 4 items, size is 5
                // and _center is 2, so newPos 0..4 map to items[0], items[1], null, items[2] and
                // items[3]; adapter position 7 gives newPos 2 again.
                val size = items.size + 1
                this._center = size shr 1
                val newPos = position % size
                // 中间位置之后的数据下标需要减一
                val index = if (newPos > this._center) (newPos - 1) else newPos
                val item = if (newPos == this._center) {
                    null
                } else {
                    items[index]
                }
                // The binder receives the position within the cycle, not the adapter position.
                binder.invoke(this, holder, item, newPos)
                // At the centre slot the bound item is null, so the holder gets no click listener
                // there.
                itemClickListener?.let {
                    if (newPos == this._center) holder.itemView.setOnClickListener(null)
                    else holder.itemView.setOnClickListener { view ->
                        itemClickListener.onItemClick(newPos, view, items[index])
                    }
                }
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
                val container = LayoutInflater.from(parent.context).inflate(
                    layoutId,
                    parent, false
                )
                // VH must declare a constructor taking a single View; otherwise
                // getDeclaredConstructor throws NoSuchMethodException when the first holder is
                // created.
                return VH::class.java.getDeclaredConstructor(View::class.java)
                    .newInstance(container)
            }

            override fun getItemCount(): Int {
                // The list reports itself as endless, so scrolling keeps cycling through the
                // items.
                return Int.MAX_VALUE
            }
        }
    }

    inline fun <reified VH : ItemViewHolder, T> createSimpleAdapter(
        @LayoutRes layoutId: Int,
        noinline binder: (adapter: BaseListAdapter<VH, T>, holder: VH, item: T, position: Int) -> Unit,
        itemClickListener: OnItemClickListener<T>? = null
    ): BaseListAdapter<VH, T> {
        return object : BaseListAdapter<VH, T>() {
            override fun onBindViewHolder(holder: VH, position: Int) {
                val item = items[position]
                binder.invoke(this, holder, item, position)
                itemClickListener?.let {
                    // The bound position is captured, and the click reads whatever item sits at
                    // that index in items when it fires.
                    holder.itemView.setOnClickListener { view ->
                        itemClickListener.onItemClick(position, view, items[position])
                    }
                }
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
                val container = LayoutInflater.from(parent.context).inflate(
                    layoutId,
                    parent, false
                )
                return VH::class.java.getDeclaredConstructor(View::class.java)
                    .newInstance(container)
            }
        }
    }

    /**
     * Holders come from viewHolderCreator for the type that itemTypeProvider returns. No click
     * listener is set here, so binders attach their own.
     */
    fun <VH : ItemViewHolder, T> createMultiTypeAdapter(
        itemTypeProvider: (position: Int, element: T) -> Int,
        viewHolderCreator: (LayoutInflater, ViewGroup, viewType: Int) -> VH,
        binder: (adapter: BaseListAdapter<VH, T>, holder: VH, item: T, position: Int) -> Unit
    ): BaseListAdapter<VH, T> {
        return object : BaseListAdapter<VH, T>() {
            override fun onBindViewHolder(holder: VH, position: Int) {
                val item = items[position]
                binder.invoke(this, holder, item, position)
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
                val inflater = LayoutInflater.from(parent.context)
                return viewHolderCreator.invoke(inflater, parent, viewType)
            }

            override fun getItemViewType(position: Int): Int {
                return itemTypeProvider.invoke(position, items[position])
            }
        }
    }

    /**
     * Works like createMultiTypeAdapter, except the holder type is fixed to ItemViewHolder and the
     * binder does not receive the adapter.
     */
    fun <T> createMultiTypeLambdaAdapter(
        itemTypeFun: (Int, T) -> Int,
        viewHolderCreator: (LayoutInflater, ViewGroup, viewType: Int) -> ItemViewHolder,
        binder: (holder: ItemViewHolder, item: T, position: Int) -> Unit
    ): BaseListAdapter<ItemViewHolder, T> {
        return object : BaseListAdapter<ItemViewHolder, T>() {
            override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
                val item = items[position]
                binder.invoke(holder, item, position)
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                return viewHolderCreator.invoke(inflater, parent, viewType)
            }

            override fun getItemViewType(position: Int): Int {
                return itemTypeFun.invoke(position, items[position])
            }
        }
    }
}
