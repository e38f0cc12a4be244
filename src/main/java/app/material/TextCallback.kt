/*
 * Callback receiving a nullable text value through onText.
 */
package app.material

interface TextCallback {
    fun onText(text: String?)
}
