/*
 * Shows one article, taking its title and body from the launching intent's extras and drawing
 * under a transparent status bar.
 */
package com.alvaza.couplet.main

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import app.common.util.StatusBarUtils
import app.couplet.databinding.CoupletDetailArticalBinding
import com.model.base.base.BaseActivity

class CoupletContentDetailArticalActivity : BaseActivity<CoupletDetailArticalBinding>() {

    companion object {
        /**
         * The extra keys put here must match the ones read in init.
         */
        fun start(activity: Activity, title: String, content: String) {
            val intent = Intent(activity, CoupletContentDetailArticalActivity::class.java)
            intent.putExtra("content", content)
            intent.putExtra("title", title)
            activity.startActivity(intent)
        }
    }

    override fun initViewBinding(inflater: LayoutInflater): CoupletDetailArticalBinding {
        return CoupletDetailArticalBinding.inflate(inflater)
    }

    override fun init() {
        StatusBarUtils.setTransparentStatusBar(this)
        viewBinding.apply {
            // A missing extra makes getStringExtra return null, and that null is passed on as is.
            toolbar.setTitle(intent.getStringExtra("title"))
            contentText.setText(intent.getStringExtra("content"))
        }
    }

    /**
     * Left empty, so a font-size change does not restyle this screen.
     */
    override fun fontSizeChange() {

    }

}
