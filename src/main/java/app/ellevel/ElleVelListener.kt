/*
 * No-argument callback that ElleVelObserver invokes after it applies a new ElleVel level.
 */
package app.ellevel

interface ElleVelListener {
    fun onChanged()
}
