/*
 * Contract for loading stickers and broadcasting loading state and bitmaps to StickerListener
 * observers.
 */
package k.q.a.h.sticker;

import android.graphics.Bitmap;

import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;

public interface StickerManager extends ICMMgr, ICMObserver<StickerListener>{

    void loadStickers();

    void showBitmap(Bitmap bitmap);

    void setLoading(boolean loading);
}
