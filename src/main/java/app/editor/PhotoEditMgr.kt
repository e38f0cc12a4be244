/*
 * Contract for photo filters: downloading and appending filter groups, loading local groups,
 * listing filter codes and applying a filter to a bitmap. Results arrive through callbacks or
 * return values, and it is an ICMObserver over SimpleListener.
 */
package app.editor

import android.content.Context
import android.graphics.Bitmap
import androidx.activity.ComponentActivity
import cm.lib.core.`in`.ICMMgr
import cm.lib.core.`in`.ICMObserver
import com.bramerel.app.core.filter.FilterMgr

interface PhotoEditMgr : ICMMgr, ICMObserver<SimpleListener> {

    /**
     * Takes a ComponentActivity and reports the outcome through a Boolean callback.
     */
    fun downloadFilterGroup(
        activity: ComponentActivity,
        filterGroupName: String,
        callback: (result: Boolean) -> Unit
    )

    fun loadLocalFilterGroups(context: Context, onLoaded: () -> Unit)

    fun applyFilter(filterCode: String?, bitmap: Bitmap?): Bitmap?

    /** 动漫滤镜组（253）中滤镜 1259 的编码 */
    val comicFilterCode: String

    /** 加载滤镜组的滤镜编码 */
    fun loadFilterCodes(filterGroupId: Int, callback: (List<String>) -> Unit)

    fun appendFilterGroup(path: String?, filterGroupId: String, callback: (success: Boolean) -> Unit)

    /** 获取滤镜分组列表 */
    val filters: List<FilterMgr.FilterGroupBean>
}
