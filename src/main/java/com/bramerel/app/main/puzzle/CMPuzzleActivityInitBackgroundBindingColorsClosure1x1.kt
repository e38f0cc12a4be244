/*
 * Reads background colors as hexadecimal lines from the asset named by backgroundColorKey and
 * turns each one into an opaque ARGB Int inside a coroutine. Reading stops at end of file or at
 * the first blank line. Any exception returns the colors parsed so far.
 */
package com.bramerel.app.main.puzzle

import java.io.BufferedReader
import java.io.InputStreamReader

import kotlinx.coroutines.CoroutineScope

/**
 * 从 assets 读取背景颜色列表，读到空行或出错时结束
 */
class CMPuzzleActivityInitBackgroundBindingColorsClosure1x1(
    private val activity: CMPuzzleActivity
) : suspend CoroutineScope.() -> List<Int> {
    override suspend fun invoke(p1: CoroutineScope): List<Int> {
        val colors = mutableListOf<Int>()
        try {
            val reader = BufferedReader(InputStreamReader(activity.assets.open(activity.backgroundColorKey)))
            try {
                var color: String?
                while (true) {
                    color = reader.readLine()
                    if (color.isNullOrBlank()) break
                    // 补全为不透明的 alpha 通道
                    val colorLong = color.toLong(16) or -0x1000000L
                    // ORing in the top byte forces full alpha, so "FF0000" becomes 0xFFFF0000 and
                    // toInt() gives -65536 (opaque red).
                    colors.add(colorLong.toInt())
                }
            } finally {
                // Closing in finally releases the asset stream even when a line fails to parse.
                reader.close()
            }
        } catch (ex: Exception) {
        }
        return colors
    }
}
