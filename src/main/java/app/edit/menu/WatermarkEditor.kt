package app.edit.menu

import android.graphics.Bitmap
import android.view.View
import com.bramerel.app.bean.WatermarkEntity
import com.bramerel.app.main.make.view.WatermarkCreatorView

/**
 * 水印编辑器接口
 * Watermark editor interface
 */
interface WatermarkEditor {
    /** 设置水印实体 / Set watermark entity */
    fun setWatermark(entity: WatermarkEntity?) {}
    /** 设置是否可编辑 / Set enabled state */
    fun setEditEnabled(enabled: Boolean) {}
    /** 重置水印 / Reset watermark */
    fun reset() {}
    /** 应用水印 / Apply watermark */
    fun applyWatermark(entity: WatermarkEntity?) {}
    /** 获取当前对象位图 / Get current object bitmap */
    fun getCurrentObjBitmap(): Bitmap? = null
    /** Confirming is allowed only while nothing locked is shown */
    fun onConfirmButtonEnableChanged(enable: Boolean) {}
    /** Picks a background at random (the panel opened on its own) */
    fun autoRandomBackground() {}
    /** Opens the watermark for editing */
    fun onEditWatermark(entity: WatermarkEntity?) {}
    /** Scrolls the list to the watermark shown */
    fun scrollToWaterEntity(entity: WatermarkEntity?) {}
    /** The panel is taken away */
    fun release() {}
    /** 设置操作监听器 / Set action listener */
    fun setActionListener(listener: ActionListener)
    /**
     * 水印操作监听器接口
     * Watermark action listener interface
     */
    interface ActionListener : PanelVisibilityListener {
        /** Tab 切换回调 / Tab changed callback */
        fun onTabChanged(position: Int) {}

        /** 预览图片回调（含附加对象） / Preview image callback (with extra object) */
        fun onPreview(position: Int, title: String?, bitmap: Bitmap?, obj: Any? = null) {
            // The default drops obj and forwards the rest. Implementers that need obj must
            // override onPreview.
            onImageChanged(position, title, bitmap)
        }

        /** 图片变化回调 / Image changed callback */
        fun onImageChanged(position: Int, title: String?, bitmap: Bitmap?)

        /** 位置变化回调 / Position changed callback */
        fun onPositionChanged(position: Int)

        /** 获取预览位图 / Get preview bitmap */
        fun getPreviewBitmap(): Bitmap? = null
        /** 获取创建者视图 / Get creator view */
        fun getCreatorView(): WatermarkCreatorView? = null

        /** 水印保存完成回调 / Watermark saved callback */
        fun onWatermarkSaved(entity: WatermarkEntity) {}

        /** 视图点击回调 / View clicked callback */
        fun onViewClicked(v: View, position: Int)
    }
}
