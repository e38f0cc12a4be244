/*
 * Fixed-count pager adapter that builds each page's fragment by passing the page position to the
 * supplied creator whenever the fragment manager holds none for that page.
 */
package app.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentCreatorPagerAdapter(
    fragmentManager: FragmentManager,
    private val count: Int,
    private val fragmentCreator: (position: Int) -> Fragment,
) : FragmentPagerAdapter(fragmentManager, 1) {
    override fun getCount(): Int = count
    override fun getItem(position: Int): Fragment = fragmentCreator.invoke(position)
}
