/*
 * Hosts two tabs that swap a child fragment inside container_learning through the child fragment
 * manager, starting on the knowledge tab. A tab check restyles both labels and then replaces the
 * child. The font-size and settings buttons only post a bus event or navigate away.
 */
package com.alvaza.couplet.main

import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import cm.lib.utils.Bus
import cm.lib.utils.navigationActivity
import cm.lib.utils.setDoubleCheckOnClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.alvaza.couplet.R
import app.couplet.databinding.CoupletContainerFragmentBinding
import com.alvaza.couplet.text.FragmentSwitcher
import app.couplet.ui.CoupletHomeFragment
import com.model.base.base.BaseFragment

/**
 * Registered under this route path, so the fragment can be reached by path rather than by class.
 */
@Route(path = "/couplet/CoupletContainerFragment")
class CoupletContainerFragment : BaseFragment<CoupletContainerFragmentBinding>() {

    private fun initView() {
        // This is shown directly on start, without going through onTabChecked, so the label styles
        // come from the layout until the first check.
        switchFragment(CoupletKnowledgeFragment())
    }

    private fun initListener() {
        viewBinding.fontSizeText.setDoubleCheckOnClickListener {
            // The dialog is not opened here; whatever subscribes to this event name has to handle
            // it.
            Bus.postEvent("event_type_show_font_size_dialog")
        }

        viewBinding.ivSetting.setDoubleCheckOnClickListener {
            navigationActivity("/app/SettingActivity")
        }

        viewBinding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            onTabChecked(group, checkedId)
        }
    }

    /**
     * The two checks are separate ifs, and any other id changes nothing. The chosen label goes to
     * 22dp at full alpha and the other to 20dp at 0.8.
     */
    private fun onTabChecked(group: RadioGroup, checkedId: Int) {
        if (checkedId == R.id.rb_1) {
            viewBinding.radioButton1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22F)
            viewBinding.radioButton1.alpha = 1f
            viewBinding.radioButton2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20F)
            viewBinding.radioButton2.alpha = 0.8f
            switchFragment(CoupletKnowledgeFragment())
        }

        if (checkedId == R.id.rb_2) {
            viewBinding.radioButton1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20F)
            viewBinding.radioButton1.alpha = 0.8f
            viewBinding.radioButton2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22F)
            viewBinding.radioButton2.alpha = 1f
            switchFragment(CoupletHomeFragment())
        }
    }

    /**
     * Callers build a new fragment instance on every check, so a tab never gets back the child
     * instance it showed before.
     */
    private fun switchFragment(mFragment: Fragment) {
        FragmentSwitcher.replace(childFragmentManager, mFragment, R.id.container_learning, false)
    }

    override fun init() {
        initView()
        initListener()
    }

    override fun initViewBinding(inflater: LayoutInflater): CoupletContainerFragmentBinding {
        return CoupletContainerFragmentBinding.inflate(inflater)
    }
}
