/*
 * Collects a couplet written by hand and passes it on as a CoupletContent to CoupletShowActivity;
 * the three edit boxes get their length caps in init before the generate button is wired.
 */
package com.alvaza.couplet.main

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import app.common.util.StatusBarUtils
import app.couplet.databinding.WriteCoupletBinding
import app.couplet.text.limitInput
import cm.logic.utils.ToastUtils
import com.model.base.base.BaseActivity

/**
 * Writing a couplet: the two lines and the horizontal scroll take Chinese characters only;
 * "generate" shows the couplet full screen once both lines are written.
 */
class WriteCoupletActivity : BaseActivity<WriteCoupletBinding>() {

    /**
     * Caps for the two lines and for the horizontal scroll, handed to limitInput in init.
     */
    companion object {
        const val LINE_LENGTH = 11
        const val HORIZONTAL_LENGTH = 4

        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, WriteCoupletActivity::class.java))
        }
    }

    override fun initViewBinding(inflater: LayoutInflater): WriteCoupletBinding =
        WriteCoupletBinding.inflate(inflater)

    override fun init() {
        StatusBarUtils.setTransparentStatusBar(this)
        viewBinding.firstLineEdit.limitInput(LINE_LENGTH)
        viewBinding.secondLineEdit.limitInput(LINE_LENGTH)
        viewBinding.horizontalLineEdit.limitInput(HORIZONTAL_LENGTH)
        viewBinding.generateText.setOnClickListener {
            val first = viewBinding.firstLineEdit.text.toString()
            val second = viewBinding.secondLineEdit.text.toString()
            // Only the two lines are required: an empty horizontal scroll still passes, so
            // CoupletContent's ho may be empty.
            if (first.isEmpty() || second.isEmpty()) {
                ToastUtils.show("请写好上联和下联")
            } else {
                CoupletShowActivity.start(this, CoupletContent(viewBinding.horizontalLineEdit.text.toString(), first, second))
            }
        }
    }
}
