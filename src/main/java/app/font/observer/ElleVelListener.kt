/*
 * Single-method callback run after a new font level has been saved.
 */
package app.font.observer

interface ElleVelListener {

    fun onChanged()
}
