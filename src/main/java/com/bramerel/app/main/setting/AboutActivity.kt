/*
 * Sets up the About screen: it shows the app version, underlines the privacy and terms labels and
 * opens the matching legal page on tap, and passes taps on the center icon to a log switch.
 */
package com.bramerel.app.main.setting

import android.graphics.Paint
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import app.ui.LogSwitch
import app.common2.LegalNavigator
import com.bramerel.app.PhotoInitializer
import com.bramerel.app.R
import com.bramerel.app.main.base.BaseActivity

class AboutActivity : BaseActivity(R.layout.pho_activity_about) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<TextView>(R.id.tv_version)!!.text = PhotoInitializer.getVersionName()

        // Assigning flags replaces all existing paint flags with the underline flag alone.
        findViewById<TextView>(R.id.tv_privacy)!!.paint?.flags = Paint.UNDERLINE_TEXT_FLAG
        findViewById<TextView>(R.id.tv_privacy)!!.setOnClickListener {
            LegalNavigator.openPrivacyLink(this)
        }
        findViewById<TextView>(R.id.tv_terms)!!.paint?.flags = Paint.UNDERLINE_TEXT_FLAG
        findViewById<TextView>(R.id.tv_terms)!!.setOnClickListener {
            LegalNavigator.openTermsOfService(this)
        }

        // One instance serves every tap on the icon while this screen lives.
        val logSwitch = LogSwitch()
        findViewById<ImageView>(R.id.iv_center_icon)!!.setOnClickListener(logSwitch::onClick)
    }
}
