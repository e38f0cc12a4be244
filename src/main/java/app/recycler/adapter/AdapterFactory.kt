/*
 * Builds the three DataListAdapter kinds; the reified helpers pass the holder's Class so the
 * adapter can construct holders by reflection.
 */
package app.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

object AdapterFactory {
    /**
     * VH must declare a public constructor taking one ViewGroup, or getConstructor throws
     * NoSuchMethodException.
     */
    inline fun <reified VH : SimpleViewHolder> createViewHolder(viewGroup: ViewGroup): VH {
        return VH::class.java.getConstructor(ViewGroup::class.java)
            .newInstance(viewGroup)
    }

    inline fun <reified VH : SimpleViewHolder, T : Any> newSingleTypeAdapter(
        layoutId: Int,
        noinline binder: (adapter: DataListAdapter<VH, T>, holder: VH, data: T, position: Int) -> Unit,
        itemClickCallback: ItemClickCallback<T>? = null
    ): DataListAdapter<VH, T> {
        return SingleTypeAdapter<VH, T>(layoutId, VH::class.java, binder, itemClickCallback)
    }

    /**
     * binder's data is nullable because LoopAdapter binds null to one slot in each cycle.
     */
    inline fun <reified VH : SimpleViewHolder, T : Any> newLoopAdapter(
        layoutId: Int,
        noinline binder: (adapter: DataListAdapter<VH, T>, holder: VH, data: T?, position: Int) -> Unit,
        itemClickCallback: ItemClickCallback<T>? = null
    ): DataListAdapter<VH, T> {
        return LoopAdapter<VH, T>(layoutId, VH::class.java, binder, itemClickCallback)
    }

    /**
     * Not inline: holders come from viewHolderCreator, which receives itemTypeProvider's result as
     * viewType, instead of from a Class.
     */
    fun <VH : SimpleViewHolder, T : Any> newMultiTypeAdapter(
        itemTypeProvider: (position: Int, data: T) -> Int,
        viewHolderCreator: LayoutInflater.(parent: ViewGroup, viewType: Int) -> VH,
        binder: (adapter: DataListAdapter<VH, T>, holder: VH, data: T, position: Int) -> Unit
    ): DataListAdapter<VH, T> {
        return MultiTypeAdapter<VH, T>(viewHolderCreator, binder, itemTypeProvider)
    }
}
