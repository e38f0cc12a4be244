/*
 * Settings screen that gets its view model lazily, binds it to the layout, and asks it to load the
 * stored settings. Pressing save hands a callback to the view model, which returns the chosen
 * setting to the caller under the "data" extra with RESULT_OK and closes.
 */
package com.alvaza.sport.ui

import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.alvaza.sport.core.SportSettingVM
import app.sport.databinding.ActivitySportSettingBinding as ActivitySportsSettingBinding
import app.sport.ui.SportActivity as BaseVDBActivity
import app.common.util.StatusBarUtils

/**
 * 运动设置页
 */
class SportsSettingActivity : BaseVDBActivity<ActivitySportsSettingBinding>() {

    override fun initViewBinding(inflater: LayoutInflater): ActivitySportsSettingBinding {
        return ActivitySportsSettingBinding.inflate(inflater)
    }

    /**
     * The view model is created on first access to sVM and is scoped to this activity.
     */
    private val sVMDelegate = viewModels<SportSettingVM>()

    val sVM: SportSettingVM
        get() = sVMDelegate.value

    override fun initView() {
        StatusBarUtils.setTransparentStatusBar(this)

        dataBinding.setViewModel(sVM)
        sVM.loadSettings()

        initListener()
    }

    private fun initListener() {
        // Closing this way sets no result, so the caller receives RESULT_CANCELED.
        dataBinding.iv_eight.setOnClickListener { finish() }
        dataBinding.btnSave.setOnClickListener {
            // 保存后把设置结果返回给上一页
            sVM.saveSetting { setting ->
                val intent = Intent()
                // The caller must read the result under this key.
                intent.putExtra("data", setting)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }
}
