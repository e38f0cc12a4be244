/*
 * Holds one frame whose picture is a drawable resource found by frame_name in the app's own
 * package at runtime, giving 0 when no drawable has that name.
 */
package com.bramerel.app.bean

import android.content.Context

/**
 * 一个相框，frame_name 是它的图片资源名
 */
class PhotoFrameItem(val frame_name: String?) {
    var groupId: Long = 0

    fun getFrameResId(context: Context): Int =
        context.resources.getIdentifier(frame_name, "drawable", context.packageName)
}
