// Stand-in for the Kotlin Android Extensions' synthetic view properties of layout view_watermark_selector (the plugin
// is gone from Kotlin): the views MPWaterMarkSelector.kt reads, found by id on each access.
package kotlinx.android.synthetic.main.view_watermark_selector.view

import com.bramerel.app.R

val android.view.View.imageCancel: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.imageCancel)!!
val android.view.View.imageConfirm: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.imageConfirm)!!
val android.view.View.imageVideoAd: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.imageVideoAd)!!
val android.view.View.rvGroup: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvGroup)!!
val android.view.View.rvWaterMark: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvWaterMark)!!
