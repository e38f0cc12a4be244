/*
 * Callbacks for sticker loading: a result with the sticker pack, a loading flag, and a bitmap.
 */
package k.q.a.h.sticker;

import android.graphics.Bitmap;

import com.bramerel.app.bean.NetStickerBean;

public interface StickerListener {

    void onStickerResult(boolean result, NetStickerBean stickerPack);

    void onLoading(boolean loading);

    void onBitmap(Bitmap bitmap);
}
