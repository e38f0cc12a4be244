/*
 * Applies filters from a shared filter package to bitmaps and loads filter groups into that
 * package. The fixed group list feeds loadLocalFilterGroups, which registers the groups it finds
 * on disk; downloadFilterGroup fetches one group through the activity's view model. Both end in
 * appendFilterGroup, which adds a group to the package asynchronously. After that, loadFilterCodes
 * can list a group's codes, and applyFilter runs one code and masks the result with the source
 * bitmap's alpha. One Paint object is reused by every applyFilter call.
 */
package com.bramerel.app.core.filter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import app.editor.PhotoEditMgr
import app.editor.SimpleListener
import cm.lib.core.im.CMObserver
import com.bramerel.app.main.pictake.FilterViewModel
import app.common2.FilterGroupManager
import org.lasque.tusdk.core.seles.tusdk.FilterLocalPackage

class FilterMgr : CMObserver<SimpleListener>(), PhotoEditMgr {

    private fun log(msg: String) {
        Log.e("WS=--=", msg)
    }

    data class FilterGroupBean(var filterGroupId: Int, var filterGroupName: String)

    private val filterGroupList: MutableList<FilterGroupBean> = mutableListOf(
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
        FilterGroupBean(18, "光斑")
    )

    override val filters: List<FilterGroupBean>
        get() = filterGroupList


    /**
     * Returns null if either input is null; otherwise the processed bitmap goes through
     * transformBitmap, so transparent areas of the source stay transparent.
     */
    override fun applyFilter(filterId: String?, bitmap: Bitmap?): Bitmap? {
        if (bitmap == null || filterId == null) {
            return null
        }
        val localPackage = FilterLocalPackage.shared()
        val filterWrap = localPackage.getFilterWrap(filterId)

        return transformBitmap(filterWrap.process(bitmap), bitmap)
    }

    /**
     * The result takes the filtered bitmap's size, and both bitmaps are drawn at the origin.
     */
    private fun transformBitmap(filtered: Bitmap?, source: Bitmap?): Bitmap? {
        if (filtered == null || source == null) return null

        // 创建一个新的 Bitmap 作为画布
        val result =
            Bitmap.createBitmap(filtered.width, filtered.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)

        // The shared paint may still hold DST_IN from an earlier call, so the mode is cleared
        // before the first draw.
        paint.xfermode = null
        canvas.drawBitmap(filtered, 0f, 0f, paint)
        // 用原图的透明度裁剪滤镜后的图
        paint.xfermode = xferMode
        canvas.drawBitmap(source, 0f, 0f, paint)
        return result
    }

    private var shared: FilterLocalPackage? = FilterLocalPackage.shared()


    /**
     * The callback runs synchronously. If the group is not found, it receives an empty list.
     * Otherwise the package's first code comes first, followed by the group's own codes.
     */
    override fun loadFilterCodes(filterGroupId: Int, method: (List<String>) -> Unit) {
        val pathList = mutableListOf<String>()
        val filterGroup = shared?.getGroupFilters(shared?.getFilterGroup(filterGroupId.toLong()))
        if (filterGroup != null) {
            val code = shared?.codes?.get(0)
            code?.let {
                pathList.add(0, it)
            }
            for (filterOption in filterGroup) {
                pathList.add(filterOption.code)
            }
        }
        method(pathList)
    }

    /**
     * Falls back to "0" when the group or option is not found in the package.
     */
    override val comicFilterCode: String
        get() = shared?.getFilterGroup(253L)?.getFilterOption(1259)?.code ?: "0"

    override fun appendFilterGroup(path: String?, filterGroupId: String, function: (Boolean) -> Unit) {
        // The caller's callback runs before the log line, and it receives only the success flag.
        shared?.asyncAppendFilterGroup(path.toString(), filterGroupId, 0) { s, b ->
            function(b)
            log("路径：" + s + "，加载成功：" + b)
        }
    }


    /**
     * Each group counts once, either right away when no file is found or when its append callback
     * fires, whatever the outcome. With 15 groups and 3 files found, 12 are counted during the
     * loop and asyncComplete fires after the third callback.
     */
    override fun loadLocalFilterGroups(context: Context, asyncComplete: () -> Unit) {
        var completeCount = 0
        filters.forEachIndexed { index, filterGroupBean ->
            val findFilePath = FilterGroupManager.findFilePath(context, filterGroupBean.filterGroupId)
            if (findFilePath != null) {
                appendFilterGroup(findFilePath, filterGroupBean.filterGroupId.toString()) {
                    completeCount++
                    if (completeCount == filters.size) {
                        asyncComplete()
                    }
                }
            } else {
                completeCount++
                if (completeCount == filters.size) {
                    asyncComplete()
                }
            }
        }
    }


    override fun downloadFilterGroup(
        activity: ComponentActivity, filterGroupName: String, function: (Boolean) -> Unit
    ) {
        // The view model is scoped to the activity, so repeated calls share one instance.
        val viewModel: FilterViewModel by activity.viewModels()
        viewModel.requestFilter(filterGroupName).observe(activity) {
            // A null response reports false and starts no download.
            if (it == null) { function(false); return@observe }
            viewModel.downFilterGroup(activity, it?.filter_url ?: "")
                .observe(activity) { url ->
                    appendFilterGroup(url.toString(), it?.filter_id.toString()) { bool ->
                        function(bool)
                    }
                }
        }
    }

    /**
     * Declared after the methods, but it is initialized at construction, before any method can use
     * it.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val xferMode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)

}
