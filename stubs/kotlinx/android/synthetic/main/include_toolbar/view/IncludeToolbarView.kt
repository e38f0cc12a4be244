// Stand-in for the Kotlin Android Extensions' synthetic view properties of layout include_toolbar (the plugin
// is gone from Kotlin): the views CustomToolbar.kt reads, found by id on each access.
package kotlinx.android.synthetic.main.include_toolbar.view

import com.bramerel.app.R

val android.view.View.iv_back: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_back)!!
val android.view.View.iv_right: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_right)!!
val android.view.View.tv_center_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_center_title)!!
val android.view.View.tv_left_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_left_title)!!
val android.view.View.tv_right: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_right)!!
