/*
 * Carries a cut-out result as plain ints and path strings, so it stays Serializable. The portrait
 * Bitmap is never stored: each read of portrait decodes the cut-out file again.
 */
package com.bramerel.app.bean

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.Serializable

/**
 * 抠图结果：人像在原图中的边界，抠出的人像图路径与原图路径
 */
class PortraitInfo(
    val leftBounds: Int,
    val topBounds: Int,
    val rightBounds: Int,
    val bottomBounds: Int,
    path: String,
    originPath: String
) : Serializable {
    /**
     * The constructor's path and originPath are kept under these two names, so callers read
     * pathClip and pathOrigin.
     */
    val pathClip: String = path
    val pathOrigin: String = originPath

    /**
     * 人像图，每次从 pathClip 读出；没有抠图文件时为 null
     */
    val portrait: Bitmap?
        get() = BitmapFactory.decodeFile(pathClip)
}
