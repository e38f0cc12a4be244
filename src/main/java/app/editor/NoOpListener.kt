/*
 * Do-nothing SimpleListener that subclasses extend to override only the callback they need.
 */
package app.editor

open class NoOpListener : SimpleListener {
    override fun onResult(success: Boolean) = Unit
    override fun onCancel() = Unit
}
