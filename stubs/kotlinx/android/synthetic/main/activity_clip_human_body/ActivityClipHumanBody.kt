// Stand-in for the Kotlin Android Extensions' synthetic view properties of layout activity_clip_human_body (the plugin
// is gone from Kotlin): the views ClipHumanBodyActivity.kt reads, found by id on each access.
package kotlinx.android.synthetic.main.activity_clip_human_body

import com.bramerel.app.R

val android.app.Activity.imagePreview: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.imagePreview)!!
val android.app.Activity.lottieView: com.airbnb.lottie.LottieAnimationView get() = findViewById<com.airbnb.lottie.LottieAnimationView>(R.id.lottieView)!!
