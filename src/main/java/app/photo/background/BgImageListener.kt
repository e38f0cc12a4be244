/*
 * Every callback has an empty default body, so listeners override only what they use.
 */
package app.photo.background

interface BgImageListener {
    fun onEnabledChanged(enabled: Boolean) {}
    fun onSizeChanged(width: Int, height: Int) {}
    fun onProgress(progress: Double) {}
    fun onDownloaded(path: String?) {}
    fun onFinished() {}
}
