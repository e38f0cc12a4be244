/*
 * Input for ModifyClipContract; both paths may be null, and preview defaults to on.
 */
package app.make.intent

data class SourceClip(
    val pathOrigin: String?,
    val pathClipPortrait: String?,
    val showPreview: Boolean = true,
)
