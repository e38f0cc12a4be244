/*
 * Wires the head row of the learning list, where four clickable blocks each open
 * LearningFindDetailActivity with their own "type" string: "wmgw", "jqzh", "wlrc" or "tcjd".
 * Nothing is clickable until the adapter calls bindClicks. setTextSizes gives the four labels the
 * 14 size and tvRecommend the 22 size. Every launch goes through startDetail, which takes the
 * application from SolroVexFactory as its context.
 */
package app.learning.adapter

import android.content.Intent
import android.view.View
import app.common.ViewUtils
import app.learning.databinding.ItemLearningFindHeadBinding
import app.ui.recycler.BaseViewHolder
import cm.lib.SolroVexFactory
import com.alvaza.learning.R
import com.alvaza.learning.ui.learning.LearningFindDetailActivity

class LearningMenuHolder(val viewBinding: ItemLearningFindHeadBinding) : BaseViewHolder(viewBinding.root) {
    /**
     * The view argument is unused; each opener only fixes the type string passed to startDetail.
     */
    private fun openWmgw(view: View) {
        startDetail("wmgw")
    }
    private fun openJqzh(view: View) {
        startDetail("jqzh")
    }
    private fun openWlrc(view: View) {
        startDetail("wlrc")
    }
    private fun openTcjd(view: View) {
        startDetail("tcjd")
    }

    /**
     * The activity is started from the application context, not an activity context, so in a new
     * task. The detail screen reads the "type" extra to pick its content.
     */
    private fun startDetail(type: String) {
        val intent = Intent(SolroVexFactory.getApplication(), LearningFindDetailActivity::class.java)
        intent.putExtra("type", type)
        // Android rejects startActivity from a non-activity context unless this flag is set.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        SolroVexFactory.getApplication().startActivity(intent)
    }

    fun setTextSizes() {
        ViewUtils.setTextSizeFromResource(viewBinding.tvGuwen,R.dimen.common_text_size_14)
        ViewUtils.setTextSizeFromResource(viewBinding.tvJieqi,R.dimen.common_text_size_14)
        ViewUtils.setTextSizeFromResource(viewBinding.tvReci,R.dimen.common_text_size_14)
        ViewUtils.setTextSizeFromResource(viewBinding.tvTaici,R.dimen.common_text_size_14)
        ViewUtils.setTextSizeFromResource(viewBinding.tvRecommend,R.dimen.common_text_size_22)
    }
    /**
     * setOnClickListener replaces the previous listener, so calling this again on a rebound holder
     * does not stack handlers.
     */
    fun bindClicks() {
        viewBinding.llGuwen.setOnClickListener { view -> openWmgw(view) }
        viewBinding.llJieqi.setOnClickListener { view -> openJqzh(view) }
        viewBinding.llReci.setOnClickListener { view -> openWlrc(view) }
        viewBinding.llTaici.setOnClickListener { view -> openTcjd(view) }
    }
}
