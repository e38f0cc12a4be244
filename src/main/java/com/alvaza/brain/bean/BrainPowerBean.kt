package com.alvaza.brain.bean

/** subject/strength's reply: the brain teasers' strength and seconds to the next point. */
data class BrainPowerBean(val cur_strength: Int = 0, val countdown: Int? = null)
