/*
 * Listener whose start and finish hooks default to doing nothing.
 */
package app.countdown

open class CountdownCallback {

    open fun onStart() {}

    open fun onFinish() {}
}
