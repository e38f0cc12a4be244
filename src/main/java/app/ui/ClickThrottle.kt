/*
 * Process-wide click gate: canTrigger accepts a call and records its time only after the interval
 * has passed.
 */
package app.ui

/**
 * 防抖动, 用于防止重复触犯事件
 */
object ClickThrottle {
    private const val debounceInterval = 1000
    private var lastClickTime = 0L

    @Synchronized
    fun canTrigger(): Boolean {
        val current = System.currentTimeMillis()
        val d = current - lastClickTime
        // Gaps of 0 to 1000 ms are rejected, so 1001 passes; a negative gap, as after a clock
        // change, is accepted.
        if (d in 0..debounceInterval) {
            return false
        }
        lastClickTime = current
        return true
    }
}
