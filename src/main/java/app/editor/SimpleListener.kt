/*
 * Reports an operation's outcome through onResult with a success flag, or through onCancel.
 */
package app.editor

interface SimpleListener {
    fun onResult(success: Boolean)
    fun onCancel()
}
