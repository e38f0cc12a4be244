package com.alvaza.answer.bean

/** proverb/physical_strength's reply: the idiom challenge's strength and seconds to the next point. */
data class PhysicalBean(val physicalStrength: Int = 0, val physical_time: Int? = null)
