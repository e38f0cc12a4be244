/*
 * Start fragment of the couplet flow: it inflates its binding, runs its setup steps when the base
 * class calls init, and opens the couplet input activity when the start button is tapped.
 */
package app.couplet.ui

import android.content.Intent
import android.view.LayoutInflater
import app.couplet.databinding.CoupletInputWordFragmentBinding
import app.recycler.adapter.BaseLazyFragment
import com.alvaza.couplet.ui.EnterPageCoupletInputActivity

class CoupletHomeFragment : BaseLazyFragment<CoupletInputWordFragmentBinding>() {


    override fun initViewBinding(inflater: LayoutInflater): CoupletInputWordFragmentBinding {
        return CoupletInputWordFragmentBinding.inflate(inflater)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * super.init() runs first, then views, data and listeners are set up in that order.
     */
    override fun init() {
        super.init()
        
        initView()
        initData()
        setupClickListeners()
    }

    override fun loadData() {
    }

    private fun initView() {
    }

    override fun initData() {
    }

    private fun setupClickListeners() {
        viewBinding.startButton.setOnClickListener {
            startActivity(Intent(context, EnterPageCoupletInputActivity::class.java))
        }
    }
}
