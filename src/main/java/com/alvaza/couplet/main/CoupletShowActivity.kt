/*
 * Displays one couplet passed as the "content" extra: its horizontal line, its first and second
 * lines, and a close control. start puts the content into the Intent. init reads it back and makes
 * the status bar transparent before initView fills the views.
 */
package com.alvaza.couplet.main

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import cm.lib.utils.gone
import app.couplet.databinding.CoupletShowBinding
import com.model.base.base.BaseActivity
import app.common.util.StatusBarUtils

class CoupletShowActivity : BaseActivity<CoupletShowBinding>() {

    /**
     * Null until init assigns it from the Intent.
     */
    var content: CoupletContent? = null

    override fun init() {
        // The cast is to a non-null CoupletContent, so the Intent must carry one under "content";
        // a missing extra makes the cast fail.
        content = intent.getSerializableExtra("content") as CoupletContent
        StatusBarUtils.setTransparentStatusBar(this)
        initView()
    }

    /**
     * Left empty, so font size changes do not redraw anything here.
     */
    override fun fontSizeChange() {
    }

    private fun initView() {
        // An empty horizontal line hides its row with its label; a null one falls through and sets null text.
        if (content?.ho?.isEmpty() == true) {
            (viewBinding.horizontalText.parent as View).gone()
        } else {
            viewBinding.horizontalText.text = content?.ho
        }
        viewBinding.firstText.text = content?.first
        viewBinding.secondText.text = content?.second
        viewBinding.closeView.setOnClickListener {
            // Closing only finishes this activity and returns to the one that started it.
            finish()
        }
    }

    override fun initViewBinding(inflater: LayoutInflater): CoupletShowBinding {
        return CoupletShowBinding.inflate(inflater)
    }

    companion object {
        fun start(activity: Activity, content: CoupletContent) {
            val intent = Intent(activity, CoupletShowActivity::class.java)
            // Stored under the same "content" key that init reads with getSerializableExtra.
            intent.putExtra("content", content)
            activity.startActivity(intent)
        }
    }

}
