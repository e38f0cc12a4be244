package app.edit.menu

/**
 * 位图处理的基础标记接口
 * Marker base interface for bitmap processing
 */
interface BitmapProcessorBase
