// Stand-in for the Kotlin Android Extensions' synthetic view properties of layout fragment_material_lib (the plugin
// is gone from Kotlin): the views MaterialLibFragment.kt reads, found by id on each access.
package kotlinx.android.synthetic.main.fragment_material_lib

import com.bramerel.app.R

val androidx.fragment.app.Fragment.fl_banner: android.widget.FrameLayout get() = requireView().findViewById<android.widget.FrameLayout>(R.id.fl_banner)!!
val androidx.fragment.app.Fragment.tab_layout: com.google.android.material.tabs.TabLayout get() = requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout)!!
val androidx.fragment.app.Fragment.view_pager: androidx.viewpager2.widget.ViewPager2 get() = requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager)!!
