package app.ads;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Downloads the videos of the feed's pages ahead of time into the video cache, so that a page
 * plays from its file once it is there. Pages the pager drops are no longer fetched; while the
 * pager moves nothing new starts, and when it stops the pages ahead in the direction it moved are
 * fetched.
 */
public class PreloadManager {
    private static PreloadManager sInstance;

    private final HttpProxyCacheServer mCache;
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    /** The page position of each video that is to be fetched. */
    private final Map<String, Integer> mPositions = new LinkedHashMap<>();
    private final Map<String, Future<?>> mRunning = new LinkedHashMap<>();
    private boolean mPaused;

    private PreloadManager(Context context) {
        mCache = new HttpProxyCacheServer.Builder(context).build();
    }

    public static synchronized PreloadManager getInstance(Context context) {
        if (sInstance == null) sInstance = new PreloadManager(context);
        return sInstance;
    }

    public synchronized void addPreloadTask(String url, int position) {
        if (url == null) return;
        mPositions.put(url, position);
        if (!mPaused) start(url);
    }

    public synchronized void removePreloadTask(String url) {
        mPositions.remove(url);
        Future<?> running = mRunning.remove(url);
        if (running != null) running.cancel(true);
    }

    public synchronized void pausePreload(int position, boolean reverse) {
        mPaused = true;
    }

    public synchronized void resumePreload(int position, boolean reverse) {
        mPaused = false;
        for (Map.Entry<String, Integer> e : mPositions.entrySet())
            if (reverse ? e.getValue() < position : e.getValue() > position) start(e.getKey());
    }

    /** The cached file of the video when it is all there, else its address. */
    public String getPlayUrl(String url) {
        File file = mCache.getCacheFile(url);
        return file.exists() ? file.getAbsolutePath() : url;
    }

    public synchronized void release() {
        for (Future<?> running : mRunning.values()) running.cancel(true);
        mRunning.clear();
        mPositions.clear();
    }

    private void start(String url) {
        if (mRunning.containsKey(url) || mCache.getCacheFile(url).exists()) return;
        Future<?>[] task = new Future<?>[1];
        task[0] = mExecutor.submit(() -> {
            File temp = mCache.getTempCacheFile(url);
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    if (Thread.currentThread().isInterrupted()) return;
                    out.write(buffer, 0, n);
                }
            } catch (Exception e) {
                temp.delete();
                return;
            } finally {
                synchronized (PreloadManager.this) {
                    if (mRunning.get(url) == task[0]) mRunning.remove(url);
                }
            }
            temp.renameTo(mCache.getCacheFile(url));
        });
        mRunning.put(url, task[0]);
    }
}
