/*
 * Keeps a fixed list of filter groups and finds each group's file in a folder under the app's
 * external cache directory. A filter counts as present when a file there has the filter ID as its
 * name without extension. Every lookup lists the folder again, so nothing is cached.
 */
package app.common2

import android.content.Context
import java.io.File

object FilterGroupManager {
    private const val folderName = "FilterGroup"
    /**
     * Order matters here: hasDefaultFilter reads index 1, so the entry in that position, currently
     * ID 17, defines the default filter.
     */
    val filterGroups = listOf(
        FilterGroupBean(-1, "原始"),
        FilterGroupBean(17, "美颜"),
        FilterGroupBean(294, "复古"),
        FilterGroupBean(253, "动漫"),
        FilterGroupBean(293, "风景"),
        FilterGroupBean(292, "美食"),
        FilterGroupBean(6, "自然美颜"),
        FilterGroupBean(291, "人像"),
        FilterGroupBean(2, "鲜艳"),
        FilterGroupBean(104, "柔光美颜"),
        FilterGroupBean(20, "韩风"),
        FilterGroupBean(13, "电影"),
        FilterGroupBean(16, "时尚"),
        FilterGroupBean(10, "黑白"),
        FilterGroupBean(18, "光斑"),
     )

    fun getFilterDir(context: Context): File {
        val filterDir = File(context.externalCacheDir, folderName)
        if (!filterDir.exists()) {
            // A failed mkdirs is not reported. listFiles then returns null and lookups answer not
            // found.
            filterDir.mkdirs()
        }
        return filterDir
    }

    fun findFilePath(context: Context, filterId: Int): String? {
        val files = getFilterDir(context).listFiles()
        if (files == null) {
            return null
        } else {
            val prefix = filterId.toString()
            for (file in files) {
                // Compares the whole base name, so "17.png" matches ID 17 but "170.png" does not.
                // When several extensions share an ID, the first file listed wins.
                if (file.nameWithoutExtension == prefix) {
                    return file.absolutePath
                }
            }
        }
        return null
    }

    fun hasDefaultFilter(context: Context): Boolean {
        return findFilePath(context, filterGroups[1].filterId) != null
    }

    fun hasFilter(context: Context, filterId: Int): Boolean {
        return findFilePath(context, filterId) != null
    }

    /**
     * 底片分组
     *
     */
    data class FilterGroupBean(
        var filterId: Int,
        var filterName: String
    )

}
