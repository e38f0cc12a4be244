package com.alvaza.sport.ui

import android.app.Activity
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.sport.databinding.SportsBinding as FragmentSportsBinding
import com.alvaza.sport.core.SportSettingVM
import com.alvaza.sport.db.SportsSetting
import com.alvaza.sport.ui.ext.initListener
import com.alvaza.sport.ui.ext.updateItemUi
import com.alvaza.sport.ui.ext.updateUIByDB
import com.model.base.base.BaseFragment

/**
 * 运动 tab: today's and the last seven days' time and calories, and the sports the setting lists,
 * each opening its timed workout.
 */
class SportsFragment : BaseFragment<FragmentSportsBinding>() {
    private val sVM by viewModels<SportSettingVM>()

    /** The settings screen hands back the saved setting. */
    val settingLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            updateItemUi(it.data?.getSerializableExtra("data") as SportsSetting?, viewBinding)
        }
    }

    override fun initViewBinding(inflater: LayoutInflater): FragmentSportsBinding {
        return FragmentSportsBinding.inflate(inflater)
    }

    override fun init() {
        initListener(viewBinding)
        sVM.mSettingMLD.observe(viewLifecycleOwner) { updateItemUi(it, viewBinding) }
        sVM.loadSettings()
    }

    override fun onResume() {
        super.onResume()
        updateUIByDB(viewBinding)
    }
}
