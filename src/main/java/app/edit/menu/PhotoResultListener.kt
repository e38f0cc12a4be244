package app.edit.menu

import app.make.intent.TextConfig
import com.huantansheng.easyphotos.models.album.entity.Photo

/**
 * 相册结果监听器
 * Album result listener
 */
interface PhotoResultListener {
    /**
     * 设置单张照片回调
     * @param callbackSinglePhotoResult Callback for single photo selection
     */
    fun setSinglePhotoCallback(callbackSinglePhotoResult: (Photo) -> Unit) {}
    
    /**
     * 设置文本配置回调
     * @param callbackTextResult Callback for text configuration updated
     */
    fun setTextCallback(textConfig: TextConfig?, callbackTextResult: (TextConfig) -> Unit) {}
}
