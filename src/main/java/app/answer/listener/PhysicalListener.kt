/*
 * Callbacks for power updates; every method has an empty default body, so implementers override
 * only what they need.
 */
package app.answer.listener

import com.alvaza.answer.bean.PhysicalBean
import com.alvaza.answer.bean.StrengthBean

public interface PhysicalListener {
    fun onPhysicalUpdated(physical: PhysicalBean) {}

    fun onStrengthUpdated(physical: StrengthBean) {}

    fun onEnoughPowerChecked(hasEnoughPower: Boolean) {
    }
}
