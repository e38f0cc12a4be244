/*
 * Contract for the photo editor: a main menu, a history of saved image steps with undo and redo,
 * background loading, and events for listeners. Through ICMObserver, ImageEditListener objects
 * register and receive the notify calls. In ImageEditorImpl, setBitmap with history saves a file
 * per step. Undo and redo move an index over those files, and loadCurrentBitmap decodes the file
 * at that index when the held bitmap is stale.
 */
package app.core.image;

import android.graphics.Bitmap;

import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;

import com.bramerel.app.bean.ImageMenuItem;

import java.util.List;

/**
 * ICMObserver ties the listener type to ImageEditListener, so every notify method here maps to one
 * callback there.
 */
public interface ImageEditor extends ICMMgr, ICMObserver<ImageEditListener> {

    // menu item
    int MENU_NONE = 0;
    /**
     * Menu ids are distinct ints from 0 to 12; ImageEditorImpl hands one to each ImageMenuItem it
     * builds.
     */
    int MENU_ORIGINAL = 1;
    int MENU_PAINT = 2;
    int MENU_STICKER = 3;
    int MENU_CROP = 4;
    int MENU_FILTER = 5;
    int MENU_TEXT = 6;
    int MENU_ROTATE = 7;
    int MENU_ADJUST = 8;
    int MENU_MOSAIC = 9;
    int MENU_FRAME = 10;
    int MENU_BACKGROUND = 11;
    int MENU_BOKEH = 12;

    /**
     * 获取编辑的主菜单
     */
    List<ImageMenuItem> getMenuItems();


    /**
     * 是否有步骤可以回退
     */
    boolean hasPreviousStep();

    /**
     * 设置当前图片，history 为 true 时保存到历史记录
     */
    void setBitmap(Bitmap bitmap, boolean history);

    /**
     * 在后台加载图片，内存不足时改用更大的采样率
     */
    void loadImage(String path, boolean history);

    /**
     * 以加倍的采样率在后台重新加载图片
     */
    void loadDownsampledImage(String path);

    /**
     * 清空编辑记录并释放当前图片
     */
    void clearBitmap();

    /**
     * 清空编辑记录通知
     */
    void notifyCleared();
    /**
     * 图片变化通知
     */
    void notifyImageChanged(Bitmap bitmap);

    /**
     * 重置通知
     */
    void notifyReset();

    /**
     * 通知滤镜已应用（不保存到历史记录）
     *
     * @param resultBitmap 滤镜应用后的Bitmap
     * @param filterId 滤镜ID
     */
    void notifyFilterApplied(Bitmap resultBitmap, int filterId);

    /**
     * 缩放变化通知
     */
    void notifyScaleChanged(float scale);

    /**
     * 获取处理后的原图
     */
    Bitmap loadCurrentBitmap();

    /**
     * 获取历史记录的数量
     */
    int getHistorySize();

    /**
     * 当前图片历史记录的下标
     */
    int getHistoryIndex();

    /**
     * 抛弃当前步骤的图片结果
     */
    void discardLast();

    /**
     * 撤回操作
     */
    void undo();

    /**
     * 重做操作
     */
    void redo();

    /**
     * 是否有可操作的记录
     */
    boolean canUndo();

    /**
     * 是否可以前进
     */
    boolean canRedo();

    /**
     * 当前图片的路径
     */
    String getCurrentPath();
}
