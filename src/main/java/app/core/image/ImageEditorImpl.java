/*
 * Keeps the editing state for one image: the bitmap on show, plus a list of saved files, one per
 * step, with historyIndex marking the current step. setBitmap with history saves the bitmap to a
 * new file, drops any redo branch and appends it. Undo and redo move historyIndex and set
 * needsReload, so loadCurrentBitmap decodes the file at the new index. loadImage decodes on the
 * thread pool with a sample size fitted to the screen. On OutOfMemoryError it passes to
 * loadDownsampledImage, which doubles inSampleSize on each retry.
 */
package app.core.image;

import android.graphics.Bitmap;
import android.text.TextUtils;

import cm.lib.SolroVexFactory;
import cm.lib.core.im.CMObserverIntelligence;
import cm.lib.core.in.ICMThreadPool;
import cm.lib.core.in.ICMThreadPoolListener;
import cm.lib.utils.UtilsJson;
import cm.lib.utils.UtilsLog;
import cm.lib.utils.UtilsSize;

import com.bramerel.app.R;
import com.bramerel.app.bean.ImageMenuItem;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.utils.BitmapUtils;
import app.photo.main.common.ImageFileUtils;
import app.core2.AppFactory;

import org.json.JSONObject;

/**
 * CMObserverIntelligence supplies getListenerList, which every notify method walks.
 */
public class ImageEditorImpl extends CMObserverIntelligence<ImageEditListener> implements ImageEditor {

    /**
     * Built once in the constructor; getMenuItems hands out this same list object.
     */
    public List<ImageMenuItem> menuItems;
    /**
     * The editor recycles this bitmap whenever it replaces or clears it, so callers must not keep
     * using an old one.
     */
    public Bitmap currentBitmap = null;
    /**
     * Set by undo, redo and discardLast; it makes loadCurrentBitmap decode from historyPaths even
     * while currentBitmap is still live.
     */
    public boolean needsReload = false;
    /**
     * Shared by both load paths: loadImage resets it from the screen size, and each downsample
     * retry doubles it.
     */
    public int inSampleSize = 1;
    public final ICMThreadPool threadPool;

    public ImageEditorImpl() {
        threadPool = SolroVexFactory.getInstance().createInstance(ICMThreadPool.class);
        initMenuItems();
    }


    private void initMenuItems() {
        menuItems = new ArrayList<>();
        // getMenuItems returns the items in this order; nine of the interface's ids are listed.
        menuItems.add(new ImageMenuItem(MENU_BOKEH, R.drawable.edit_icon_portrait, R.string.bokeh));
        menuItems.add(new ImageMenuItem(MENU_ADJUST, R.drawable.edit_icon_adjust, R.string.adjust));
        menuItems.add(new ImageMenuItem(MENU_CROP, R.drawable.edit_icon_crop, R.string.crop));
        menuItems.add(new ImageMenuItem(MENU_ROTATE, R.drawable.collage_icon_rotate, R.string.rotate));
        menuItems.add(new ImageMenuItem(MENU_MOSAIC, R.drawable.edit_icon_mosaic, R.string.mosaic));
        menuItems.add(new ImageMenuItem(MENU_PAINT, R.drawable.edit_icon_brush, R.string.paint));
        menuItems.add(new ImageMenuItem(MENU_STICKER, R.drawable.edit_icon_sticker, R.string.sticker));
        menuItems.add(new ImageMenuItem(MENU_FRAME, R.drawable.icon_sticker_edit, R.string.frame));
        menuItems.add(new ImageMenuItem(MENU_TEXT, R.drawable.edit_icon_text, R.string.text));
    }


    @Override
    public Bitmap loadCurrentBitmap() {
        // Decodes again when flagged, when nothing is held, or when the held bitmap was recycled
        // elsewhere; the old bitmap is released first.
        if (needsReload || currentBitmap == null || currentBitmap.isRecycled()) {
            BitmapUtils.recycle(currentBitmap);
            // With no valid entry at historyIndex it returns null and leaves needsReload
            // unchanged, so the next call tries again.
            if (historyPaths == null || historyIndex < 0 || historyIndex >= historyPaths.size() || historyPaths.get(historyIndex) == null) {
                return null;
            }
            currentBitmap = BitmapUtils.decodeFile(historyPaths.get(historyIndex));
            needsReload = false;
        }
        return currentBitmap;
    }

    /**
     * Files saved by setBitmap with history, oldest first; undo and redo only move historyIndex
     * across them.
     */
    public List<String> historyPaths = new ArrayList<>();
    /**
     * Starts at 0 even when the list is empty. For example, with [a, b, c] at index 2, undo gives
     * 1, and canRedo is then true because 1 < 2.
     */
    public int historyIndex;

    @Override
    public boolean hasPreviousStep() {

        // Index 0 holds the first saved image, so there is a step to go back to only from index 1
        // upward.
        return historyIndex > 0;
    }

    @Override
    public boolean canUndo() {
        return historyIndex > 0;
    }

    @Override
    public List<ImageMenuItem> getMenuItems() {
        return menuItems;
    }

    @Override
    public void notifyCleared() {
        for (ImageEditListener listener : getListenerList()) {
            listener.onCleared();
        }
    }

    @Override
    public void notifyScaleChanged(float scale) {
        for (ImageEditListener listener : getListenerList()) {
            listener.onScaleChanged(scale);
        }
    }

    @Override
    public void setBitmap(Bitmap bitmap, boolean history) {
        // Recycles the previous bitmap unless the same object is being set again. If the new
        // bitmap is null, the field is left null and the method returns.
        if (currentBitmap != null && currentBitmap != bitmap) {
            if (!currentBitmap.isRecycled()) {
                currentBitmap.recycle();
                currentBitmap = null;
            }
        }
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        if (history) {
            // A random UUID names the file so each step gets its own. An empty path means the save
            // failed, and the method returns before listeners are told or currentBitmap takes the
            // new bitmap.
            String imagePath = ImageFileUtils.saveBitmap(UUID.randomUUID().toString(), bitmap);
            if (TextUtils.isEmpty(imagePath)) return;
            // Drops any undone steps before appending, so redo cannot return to them.
            if (historyIndex + 1 < historyPaths.size()) {
                historyPaths.subList(historyIndex + 1, historyPaths.size()).clear();
            }
            historyPaths.add(imagePath);
            // For example, with [a, b, c] at index 0, saving d removes b and c, giving [a, d] at
            // index 1.
            historyIndex = historyPaths.size() - 1;
        }
        // Listeners get the bitmap as an argument, so the notify call can come before the field is
        // assigned.
        notifyImageChanged(bitmap);
        currentBitmap = bitmap;
    }

    @Override
    public void clearBitmap() {
        // historyIndex goes back to 0, as for a new editor with an empty history.
        historyPaths.clear();
        historyIndex = 0;
        if (currentBitmap != null && !currentBitmap.isRecycled()) {
            currentBitmap.recycle();
        }
        currentBitmap = null;
    }

    @Override
    public void notifyImageChanged(Bitmap bitmap) {
        // undo and redo pass loadCurrentBitmap's result here, which can be null; in that case no
        // listener is called.
        if (bitmap == null || bitmap.isRecycled()) return;
        for (ImageEditListener listener : getListenerList()) {
            listener.onImageChanged(bitmap);
        }
    }

    @Override
    public void undo() {
        if (canUndo()) {
            // Move the index and set the flag before loading, so loadCurrentBitmap decodes the
            // earlier file instead of returning the bitmap already held.
            historyIndex--;
            needsReload = true;
            notifyImageChanged(loadCurrentBitmap());
        }
    }

    @Override
    public int getHistorySize() {
        if (historyPaths != null && historyPaths.size() > 0) {
            return historyPaths.size();
        }
        return 0;
    }

    @Override
    public void redo() {
        if (canRedo()) {
            // Mirrors undo: the index moves forward, then the file at the new index is decoded.
            historyIndex++;
            needsReload = true;
            notifyImageChanged(loadCurrentBitmap());
        }
    }

    @Override
    public String getCurrentPath() {
        // Returns null for an empty history, while getHistoryIndex reports 0 in that case.
        if (historyPaths == null || historyPaths.isEmpty()) {
            return null;
        }
        if (historyIndex < 0 || historyIndex >= historyPaths.size()) {
            return null;
        }
        return historyPaths.get(historyIndex);
    }

    @Override
    public void notifyReset() {
        for (ImageEditListener listener : getListenerList()) {
            listener.onReset();
        }
    }

    @Override
    public int getHistoryIndex() {
        return historyIndex;
    }

    @Override
    public void discardLast() {
        // Removes the newest entry whatever historyIndex is. historyIndex steps back only if it
        // pointed at that entry: [a, b, c] at index 2 becomes [a, b] at index 1, and at index 0 it
        // stays 0.
        if (historyPaths.size() > 0) {
            historyPaths.remove(historyPaths.size() - 1);
            if (historyIndex >= historyPaths.size()) {
                historyIndex--;
            }
            needsReload = true;
        }
    }

    @Override
    public boolean canRedo() {
        // For an empty list, size - 1 is -1, so 0 < -1 is false.
        return historyIndex < historyPaths.size() - 1;
    }


    @Override
    public void loadImage(String imagePath, boolean history) {
        // Decoding runs on the pool thread; setBitmap, which recycles the bitmap shown until then,
        // and the logging run in onComplete on the main thread.
        if (TextUtils.isEmpty(imagePath)) {
            return;
        }

        threadPool.run(new ICMThreadPoolListener() {
            public Bitmap decodedBitmap;

            @Override
            public void onRun() {
                // The screen size is the target that calculateInSampleSize fits the image to.
                int screenWidth = UtilsSize.getScreenWidth(AppFactory.getApplication());
                int screenHeight = UtilsSize.getScreenHeight(AppFactory.getApplication());
                // Overwrites any value left by an earlier downsample retry.
                inSampleSize = BitmapUtils.calculateInSampleSize(
                        imagePath, screenWidth, screenHeight
                );
                try {
                     decodedBitmap = BitmapUtils.decodeSampledBitmap(imagePath, inSampleSize);
                } catch (OutOfMemoryError error) {
                    // decodedBitmap stays null, so this task's onComplete does nothing. The retry
                    // task calls setBitmap with history set to true, whatever history was given
                    // here.
                    loadDownsampledImage(imagePath);
                }
            }

            @Override
            public void onComplete() {
                // Runs after onRun has finished on the pool thread, so decodedBitmap is already
                // set or left null.
                super.onComplete();
                if (decodedBitmap != null) {
                    setBitmap(decodedBitmap, history);
                    JSONObject jsonObject = new JSONObject();
                    UtilsJson.JsonSerialization(jsonObject, "inSampleSize", inSampleSize);
                    UtilsJson.JsonSerialization(jsonObject, "width", decodedBitmap.getWidth());
                    UtilsJson.JsonSerialization(jsonObject, "height", decodedBitmap.getHeight());
                    // Logged in megabytes: 4,194,304 allocated bytes / 1024 / 1024 gives 4.0.
                    UtilsJson.JsonSerialization(
                            jsonObject,
                            "size",
                            decodedBitmap.getAllocationByteCount() / 1024f / 1024f);
                    UtilsLog.log("image", "load", jsonObject);
                }
            }
        });
    }

    @Override
    public void loadDownsampledImage(String imagePath) {
        if (TextUtils.isEmpty(imagePath)) {
            return;
        }
        threadPool.run(new ICMThreadPoolListener() {
            public Bitmap decodedBitmap;
            @Override
            public void onComplete() {
                super.onComplete();
                if (decodedBitmap != null) {
                    setBitmap(decodedBitmap, true);
                    JSONObject jsonObject = new JSONObject();
                    UtilsJson.JsonSerialization(jsonObject, "inSampleSize", inSampleSize);
                    UtilsJson.JsonSerialization(jsonObject, "width", decodedBitmap.getWidth());
                    UtilsJson.JsonSerialization(jsonObject, "height", decodedBitmap.getHeight());
                    UtilsJson.JsonSerialization(
                            jsonObject,
                            "size",
                            decodedBitmap.getAllocationByteCount() / 1024f / 1024f);
                    UtilsLog.log("image", "load_smaller", jsonObject);
                }
            }

            @Override
            public void onRun() {
                try {
                    // 每次内存不足时采样率加倍
                    inSampleSize *= 2;
                    decodedBitmap = BitmapUtils.decodeSampledBitmap(imagePath, inSampleSize);
                } catch (OutOfMemoryError error) {
                    // Each further OutOfMemoryError queues a new task that doubles inSampleSize
                    // again.
                    loadDownsampledImage(imagePath);
                }
            }
        });
    }

    @Override
    public void notifyFilterApplied(Bitmap resultBitmap, int filterId) {
        // Only notifies listeners; historyPaths and currentBitmap are left unchanged.
        for (ImageEditListener listener : getListenerList()){
            listener.onFilterApplied(resultBitmap, filterId);
        }
    }
}
