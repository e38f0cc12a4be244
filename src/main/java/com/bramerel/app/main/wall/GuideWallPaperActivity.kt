/*
 * Shows a guide screen whose title embeds the app name. It logs a show event when the view is set
 * up and a close event when the next arrow is tapped, then finishes with RESULT_OK. Callers open
 * it through start, so the result comes back under request code 1000.
 */
package com.bramerel.app.main.wall

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.analytics2.SetWallStats
import com.bramerel.app.R
import com.bramerel.app.main.base.BaseActivity

class GuideWallPaperActivity :BaseActivity(R.layout.activity_guide_wallpaper) {
    companion object{
        @JvmStatic
        fun start(activity: Activity?){
            // A null activity makes this a no-op, so nothing is launched.
            if(activity==null){
                return
            }
            val intent=Intent(activity,GuideWallPaperActivity::class.java)
            activity.startActivityForResult(intent,1000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableTranslucentStatusBar()
        initView()
    }

    private fun initView() {
        val title = getString(R.string.guide_access_text1, getString(R.string.app_name))
        findViewById<TextView>(R.id.tv_title)!!.text = title
        SetWallStats.logShow()
        findViewById<ImageView>(R.id.iv_next)!!.setOnClickListener { v ->
            onNextClicked(v)
        }
    }

    private fun onNextClicked(v: View) {
        SetWallStats.logClose()
        // Setting the result before finish lets the launcher's onActivityResult see RESULT_OK for
        // request code 1000.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onRequestAdResult() {

    }

}
