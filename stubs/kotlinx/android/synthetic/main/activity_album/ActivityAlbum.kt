// Stand-in for the Kotlin Android Extensions' synthetic view properties of layout activity_album (the plugin
// is gone from Kotlin): the views AlbumActivity.kt reads, found by id on each access.
package kotlinx.android.synthetic.main.activity_album

import com.bramerel.app.R

val android.app.Activity.imageBack: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.imageBack)!!
val android.app.Activity.tabLayout: com.google.android.material.tabs.TabLayout get() = findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)!!
val android.app.Activity.viewPager: androidx.viewpager2.widget.ViewPager2 get() = findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager)!!
