/*
 * Broadcasts sticker events to StickerListener observers: loading state, bitmaps, and the outcome
 * of a load run on the thread pool, with JSON and HTTP helpers created in the constructor.
 */
package k.q.a.h.sticker;

import android.graphics.Bitmap;
import android.os.Message;

import cm.lib.SolroVexFactory;
import cm.lib.core.im.CMObserver;
import cm.lib.core.in.ICMHttp;
import cm.lib.core.in.ICMThreadPool;
import cm.lib.core.in.ICMThreadPoolListener;

import com.google.gson.Gson;
import com.bramerel.app.bean.NetStickerBean;

import java.util.HashMap;
import java.util.Map;

public class StickerManagerImpl extends CMObserver<StickerListener> implements StickerManager {

    public Gson gson;
    public ICMHttp http;
    public ICMThreadPool threadPool;

    /**
     * Keyed by name; loadStickers reads only the "sticker" entry.
     */
    public Map<String, NetStickerBean> stickerCache = new HashMap<>();

    public StickerManagerImpl() {
        gson = new Gson();
        http = SolroVexFactory.getInstance().createInstance(ICMHttp.class);
        threadPool = SolroVexFactory.getInstance().createInstance(ICMThreadPool.class);
    }

    @Override
    public void loadStickers() {
        Map<String, String> params = new HashMap<>();
        // A one-element array lets the anonymous callback change the flag, since captured locals
        // must be effectively final; it stays false unless a callback sets it.
        final boolean[] result = new boolean[]{false};

        threadPool.run(new ICMThreadPoolListener() {

            @Override
            public void onRun() {
            }

            @Override
            public void onMessage(Message msg) {

            }

            @Override
            public void onComplete() {
                // Listeners get the entry cached under "sticker", or null when none is cached.
                notifyListener(listener -> listener.onStickerResult(result[0], stickerCache.get("sticker")));
            }
        });
    }

    @Override
    public void setLoading(boolean loading) {
        notifyListener(listener -> listener.onLoading(loading));
    }

    @Override
    public void showBitmap(Bitmap bitmap) {
        notifyListener(listener->listener.onBitmap(bitmap));
    }

}
