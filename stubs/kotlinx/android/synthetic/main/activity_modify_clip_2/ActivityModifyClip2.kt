// Stand-in for the Kotlin Android Extensions' synthetic view properties of layout activity_modify_clip_2 (the plugin
// is gone from Kotlin): the views ModifyClipActivity.kt reads, found by id on each access.
package kotlinx.android.synthetic.main.activity_modify_clip_2

import com.bramerel.app.R

/**
 * Each getter ends in !!, so reading a view that the current layout lacks, or reading before
 * setContentView, throws NullPointerException at once, where the plugin's platform-typed
 * properties give null until the view is used.
 */
val android.app.Activity.containerCursorSize: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.containerCursorSize)!!
val android.app.Activity.flCanvas: android.widget.FrameLayout get() = findViewById<android.widget.FrameLayout>(R.id.flCanvas)!!
val android.app.Activity.flSeekbar: android.widget.FrameLayout get() = findViewById<android.widget.FrameLayout>(R.id.flSeekbar)!!
val android.app.Activity.imageBack: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.imageBack)!!
val android.app.Activity.imageClose: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.imageClose)!!
val android.app.Activity.imageConfirm: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.imageConfirm)!!
val android.app.Activity.imageCut: com.bramerel.app.view.ClipMenuItemView get() = findViewById<com.bramerel.app.view.ClipMenuItemView>(R.id.imageCut)!!
val android.app.Activity.imageDownLoad: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.imageDownLoad)!!
val android.app.Activity.imageEraser: com.bramerel.app.view.ClipMenuItemView get() = findViewById<com.bramerel.app.view.ClipMenuItemView>(R.id.imageEraser)!!
val android.app.Activity.imageForward: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.imageForward)!!
val android.app.Activity.imagePortrait: com.bramerel.app.view.ClipMenuItemView get() = findViewById<com.bramerel.app.view.ClipMenuItemView>(R.id.imagePortrait)!!
val android.app.Activity.imageShowOrigin: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.imageShowOrigin)!!
val android.app.Activity.imageTip: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.imageTip)!!
val android.app.Activity.llTitle: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.llTitle)!!
val android.app.Activity.lottieView: com.airbnb.lottie.LottieAnimationView get() = findViewById<com.airbnb.lottie.LottieAnimationView>(R.id.lottieView)!!
val android.app.Activity.modifyClipView: com.bramerel.app.main.make.view.ModifyClipView get() = findViewById<com.bramerel.app.main.make.view.ModifyClipView>(R.id.modifyClipView)!!
val android.app.Activity.seekBarOffset: com.bramerel.app.view.SymmetrySeekBar get() = findViewById<com.bramerel.app.view.SymmetrySeekBar>(R.id.seekBarOffset)!!
val android.app.Activity.seekBarSize: com.bramerel.app.view.CustomStyleSeekBar get() = findViewById<com.bramerel.app.view.CustomStyleSeekBar>(R.id.seekBarSize)!!
val android.app.Activity.textCursorOffset: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.textCursorOffset)!!
val android.app.Activity.textCursorSize: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.textCursorSize)!!
val android.app.Activity.textSize: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.textSize)!!
