/*
 * Adapts a Kotlin () -> Unit to Runnable, running the action each time run is called.
 */
package com.bramerel.app.main.make

class RunnableAction(private val action : () -> Unit) : Runnable {
    override fun run() {
        action.invoke()
    }
}
