/*
 * Hosts a three-tab cookbook screen in which a radio group swaps the child fragment shown in the
 * container and enlarges the checked tab's label. init calls initView first, which shows the
 * recommendation fragment, and then wires the listeners. The font-size button posts a bus event,
 * and the settings icon navigates by route path. Every tab change builds a new fragment instance
 * and hands it to replaceFragment with the container id on the child fragment manager.
 */
package cm.cookbook.main.cookbook

import android.util.TypedValue
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import cm.cookbook.R
import cm.cookbook.databinding.FragmentCookContainerBinding
import cm.cookbook.utils.replaceFragment
import cm.lib.utils.Bus
import cm.lib.utils.navigationActivity
import cm.lib.utils.setDoubleCheckOnClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.model.base.base.BaseFragment

@Route(path = "/cook/CookFragment")
class CookContainerFragment : BaseFragment<FragmentCookContainerBinding>() {
    /**
     * Shows the first tab's content at start. No checked-change event fires here, so the label
     * sizes stay as the layout defines them.
     */
    private fun initView() {
        switchFragment(RecommendFragment())
    }

    private fun initListener() {
        viewBinding.tvFontSize.setDoubleCheckOnClickListener {// 字体设置
            Bus.postEvent("event_type_show_font_size_dialog")
        }

        viewBinding.ivSetting.setDoubleCheckOnClickListener {// 设置
            navigationActivity("/app/SettingActivity")
        }

        // Only rb_1, rb_2 and rb_3 are handled, and any other id changes nothing. Each branch sets
        // all three sizes so that exactly the checked label is 33dp and the other two are 22dp.
        viewBinding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_1) {
                viewBinding.rb1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 33F)
                viewBinding.rb2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22F)
                viewBinding.rb3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22F)
                switchFragment(RecommendFragment()) // 每日推荐
            }
            if (checkedId == R.id.rb_2) {
                viewBinding.rb1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22F)
                viewBinding.rb2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 33F)
                viewBinding.rb3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22F)
                switchFragment(YangShengContainerFragment()) // 养生模块
            }
            if (checkedId == R.id.rb_3) {
                viewBinding.rb1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22F)
                viewBinding.rb2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22F)
                viewBinding.rb3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 33F)
                switchFragment(FoodMenuFragment()) //菜谱 美食推荐
            }
        }
    }

    /**
     * Callers always pass a new instance, so returning to a tab starts it from fresh fragment
     * state.
     */
    private fun switchFragment(fragment: Fragment) {
        childFragmentManager.replaceFragment(fragment, R.id.container_learning, false)
    }

    /**
     * The first tab is shown before the listeners are attached.
     */
    override fun init() {
        initView()
        initListener()
    }

    override fun initViewBinding(inflater: LayoutInflater): FragmentCookContainerBinding {
        return FragmentCookContainerBinding.inflate(inflater)
    }
}
