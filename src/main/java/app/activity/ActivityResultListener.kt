/*
 * Callback that receives a single string result through onResult.
 */
package app.activity

interface ActivityResultListener {
    fun onResult(data: String)
}
