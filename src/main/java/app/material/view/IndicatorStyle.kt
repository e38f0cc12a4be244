/*
 * Combines drawing with the colours, spacing and per-state sizes an indicator needs, so one object
 * supplies both.
 */
package app.material.view

interface IndicatorStyle : IndicatorDrawer {

    fun getIndicatorUnSelectColor(): Int

    fun getIndicatorSelectColor(): Int

    fun getIndicatorSpacing(): Int

    fun getIndicatorWidth(isSelected: Boolean): Int

    fun getIndicatorHeight(isSelected: Boolean): Int
}
