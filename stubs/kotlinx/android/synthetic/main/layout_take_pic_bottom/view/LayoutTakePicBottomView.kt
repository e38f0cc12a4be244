// Stand-in for the Kotlin Android Extensions' synthetic view properties of layout layout_take_pic_bottom (the plugin
// is gone from Kotlin): the views CameraFilterView.kt reads, found by id on each access.
package kotlinx.android.synthetic.main.layout_take_pic_bottom.view

import com.bramerel.app.R

val android.view.View.filter_recycle_view: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.filter_recycle_view)!!
val android.view.View.view_title_recycler: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.view_title_recycler)!!
val android.view.View.cl_bottom_filter: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.cl_bottom_filter)!!
