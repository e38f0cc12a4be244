/*
 * Shows one of two learning pages under a pair of radio tabs by replacing the child fragment in
 * container_learning. init sets up the view first, which opens on LearningSoulFragment, and then
 * the listeners. Each tab change creates a fresh fragment, so the page it replaces is not reused.
 */
package com.alvaza.learning.ui.learning

import android.graphics.drawable.StateListDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import app.learning.databinding.FragmentLearningContainerBinding
import cm.cookbook.utils.replaceFragment
import cm.lib.utils.Bus
import cm.lib.utils.navigationActivity
import cm.lib.utils.setDoubleCheckOnClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.alvaza.learning.R
import com.model.base.base.BaseFragment

@Route(path = "/learning/LearningFragment")
class LearningContainerFragment : BaseFragment<FragmentLearningContainerBinding>() {
    private fun initView() {
        // An empty StateListDrawable has nothing to draw, so neither radio button shows its check
        // circle.
        viewBinding.rbLeft.buttonDrawable = StateListDrawable()
        viewBinding.rbRight.buttonDrawable = StateListDrawable()
        switchFragment(LearningSoulFragment())
    }

    private fun initListener() {
        viewBinding.tvFontSize.setDoubleCheckOnClickListener {
            // Only posts an event on Bus; the font size dialog is not opened from this fragment.
            Bus.postEvent("event_type_show_font_size_dialog")
        }
        viewBinding.ivSetting.setDoubleCheckOnClickListener {
            navigationActivity("/app/SettingActivity")
        }
        // The checked tab gets 33dip text and the other gets 22dip, so choosing rb_right enlarges
        // it and shrinks rb_left.
        viewBinding.rbGroup.setOnCheckedChangeListener { _: RadioGroup?, checkedId: Int ->
            if (checkedId == R.id.rb_right) {
                viewBinding.rbRight.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 33f)
                viewBinding.rbLeft.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22f)
                switchFragment(LearningFindFragment())
            }
            if (checkedId == R.id.rb_left) {
                viewBinding.rbRight.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22f)
                viewBinding.rbLeft.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 33f)
                switchFragment(LearningSoulFragment())
            }
        }
    }

    private fun switchFragment(fragment: Fragment) {
        childFragmentManager.replaceFragment(fragment, R.id.container_learning, false)
    }

    override fun init() {
        initView()
        initListener()
    }

    override fun initViewBinding(inflater: LayoutInflater) = FragmentLearningContainerBinding.inflate(inflater)
}
