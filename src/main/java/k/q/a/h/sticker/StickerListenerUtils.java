/*
 * Static hooks named for sticker events; each has an empty body, so calling any of them has no
 * effect.
 */
package k.q.a.h.sticker;

import android.graphics.Bitmap;

import com.bramerel.app.bean.NetStickerBean;

@SuppressWarnings("unused")
public final class StickerListenerUtils {
		
	public static void onStickerLoaded(StickerListener listener, boolean result, NetStickerBean stickerPack) {
	}

	public static void onBitmapLoaded(StickerListener listener, Bitmap bitmap) {
	}

	public static void onStickerLoading(StickerListener listener, boolean loading) {
	}
	
}
