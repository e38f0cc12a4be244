package cm.largeboard.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.ViewMoneyHeaderBinding

/**
 * The money page's header: the coin balance, a bar that leads to withdrawing, and the online
 * reward, whose coin count runs up to targetCount while started; once it is full the "do work"
 * button takes it.
 */
class MoneyHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding = ViewMoneyHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    var targetCount = 0

    /** The coins run up so far. */
    var count = 0
        private set

    /** Sets the count the run-up starts from. */
    var countNum: Int
        get() = count
        set(value) {
            count = value
            binding.tvGoldCount.text = value.toString()
        }

    var totalCoin = 0
        set(value) {
            field = value
            binding.tvCoinCount.text = value.toString()
        }

    private val tick = object : Runnable {
        override fun run() {
            countNum = minOf(targetCount, count + maxOf(1, targetCount / STEPS))
            if (!isCompleted()) postDelayed(this, STEP_TIME)
        }
    }

    fun start() {
        removeCallbacks(tick)
        postDelayed(tick, STEP_TIME)
    }

    fun stop() {
        removeCallbacks(tick)
    }

    fun isCompleted(): Boolean = count >= targetCount

    fun setCanClick(canClick: Boolean) {
        binding.tvDoWork.isEnabled = canClick
    }

    fun setOnCashBarClickListener(listener: () -> Unit) {
        binding.llCash.setOnClickListener { listener() }
    }

    fun setOnDoWorkClickListener(listener: () -> Unit) {
        binding.tvDoWork.setOnClickListener { listener() }
    }

    companion object {
        const val STEPS = 30
        const val STEP_TIME = 1000L
    }
}
