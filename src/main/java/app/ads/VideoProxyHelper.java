/*
 * Keeps one lazily created HttpProxyCacheServer in a static field and answers cache questions
 * through it. Both query methods call getProxy first, because they then read the static field
 * directly, and it stays null until the first creation.
 */
package app.ads;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

import java.io.File;

import core.util.file.FileUtil;

public class VideoProxyHelper {

    public static HttpProxyCacheServer proxy;

    public static boolean isCacheReady(Context context){

        getProxy(context);
        return FileUtil.isUsable(proxy.getCacheRoot());
    }

    public static boolean isVideoCached(Context context, String url){

        getProxy(context);
        File file = proxy.getCacheFile(url);
        File indexFile = proxy.getTempCacheFile(url);

        // A video counts as cached only when both the final cache file and the temp file exist.
        return FileUtil.exists(file.getAbsolutePath()) && FileUtil.exists(indexFile.getAbsolutePath());
    }

    public static HttpProxyCacheServer getProxy(Context context) {
        HttpProxyCacheServer proxy = VideoProxyHelper.proxy;
        if (proxy == null) {
            proxy = createProxy(context);
            VideoProxyHelper.proxy = proxy;
        }
        return proxy;
    }

    public static HttpProxyCacheServer createProxy(Context context) {
        // The cap is 1024 * 1024 * 512 = 536,870,912 bytes, which is 512 MiB.
        return new HttpProxyCacheServer.Builder(context)
                .maxCacheSize(1024 * 1024 * 512) // 0.5G
                .build();
    }
}
