/*
 * ViewPager2 adapter with a fixed page count that asks the supplied creator for a fragment
 * whenever the page at a position needs one, so the creator should return a new instance.
 */
package app.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentCreatorStateAdapter(
    fragmentActivity: FragmentActivity,
    val count: Int,
    val fragmentCreator: (position: Int) -> Fragment,
) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int = count
    override fun createFragment(position: Int): Fragment = fragmentCreator.invoke(position)
}
