// Stand-in for the Kotlin Android Extensions' synthetic view properties of layout activity_photo_show (the plugin
// is gone from Kotlin): the views PhotoShowActivity.kt reads, found by id on each access.
package kotlinx.android.synthetic.main.activity_photo_show

import com.bramerel.app.R

/**
 * A view missing from the current layout throws NullPointerException here at once, whereas the
 * plugin's synthetic property gives null and fails only where it is used.
 */
val android.app.Activity.cl_top: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.cl_top)!!
val android.app.Activity.iv_back: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_back)!!
val android.app.Activity.iv_more: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_more)!!
val android.app.Activity.iv_more_photo: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_more_photo)!!
val android.app.Activity.ll_bottom: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_bottom)!!
val android.app.Activity.tv_compile: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_compile)!!
val android.app.Activity.tv_count: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_count)!!
val android.app.Activity.tv_delete: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_delete)!!
val android.app.Activity.tv_detail: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_detail)!!
val android.app.Activity.tv_share: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_share)!!
val android.app.Activity.view_pager: com.bramerel.app.view.CustomViewPager get() = findViewById<com.bramerel.app.view.CustomViewPager>(R.id.view_pager)!!
