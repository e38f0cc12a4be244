/*
 * Screen that previews a saved picture and offers back and home buttons. Callers open it through
 * start, which passes the image path as an intent extra keyed by the class name. onCreate then
 * reads that path lazily and loads it into the preview.
 */
package com.bramerel.app.main.make

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.common2.ImageLoader2
import com.bramerel.app.R
import com.bramerel.app.main.HomeActivity
import com.bramerel.app.main.base.BaseActivity

class SavePictureActivity: BaseActivity(R.layout.activity_save_picture) {
    /**
     * Read on first use in onCreate, since intent is not set during construction; null if the
     * extra is absent.
     */
    val imagePath by lazy { intent.getStringExtra(SavePictureActivity::class.java.name) }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun onHomeClicked(view: View) {
        // No flags are set, so this screen stays beneath HomeActivity on the back stack.
        startActivity(
            Intent(
                this,
                HomeActivity::class.java
            )
        )
    }

    override fun onRequestAdResult():Unit{}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<ImageView>(R.id.imageBack)!!.setOnClickListener(::onBackClicked)
        findViewById<ImageView>(R.id.imageHome)!!.setOnClickListener(::onHomeClicked)

        val preview = findViewById<ImageView>(R.id.imagePreview)!!
        ImageLoader2.loadCropped(preview,imagePath)
    }

    companion object{
        @JvmStatic
        fun start(context: Context, imagePath:String) {
            val intent = Intent(
                context,
                SavePictureActivity::class.java
            )
            // A non-activity context needs a new task to start an activity
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // Same key that imagePath reads back.
            intent.putExtra(SavePictureActivity::class.java.name, imagePath)
            context.startActivity(intent)
        }
    }
}
