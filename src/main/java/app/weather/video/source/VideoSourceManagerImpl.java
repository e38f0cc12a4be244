/*
 * Runs both video sources at once and merges their callbacks into one result per start call. The
 * result is posted to listeners on the main thread. Each source's id doubles as its slot priority
 * in a shared collector, and the collector decides when a result can be released.
 */
package app.weather.video.source;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cm.lib.core.im.CMObserverIntelligence;

import com.weather.app.core.weathervideo.WeatherEntry;

import java.util.TreeSet;

/**
 * 当前使用的视频数据来源
 *
 * 视频来源一共两个，从优先级来分：
 * 高优先级：接口源
 * 低优先级：天气网源
 *
 * 两个来源同时请求，优先使用高优先级的结果；
 * 高优先级获取失败时才使用低优先级的结果。
 */
public class VideoSourceManagerImpl extends CMObserverIntelligence<VideoSourceManager.ManagerListener> implements VideoSourceManager {
    public static final int MSG_ENTRY = 0;
    public static final int MSG_EMPTY = 1;

    public VideoSource apiSource, siteSource;
    /**
     * Delivers results on the main looper. It also clears running so that a later start can begin
     * a new round. With MSG_EMPTY, obj is null.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            running = false;
            notifyListener((listener) -> listener.onResult(msg.what, (WeatherEntry) msg.obj));
        }
    };
    public boolean running;

    public VideoSourceManagerImpl() {
        initSources();
        removeAllListener();
    }

    private void initSources() {
        apiSource = new ApiVideoSource();
        // The ids are also priorities. 100 sorts ahead of 99, which ranks the API source above the
        // site.
        apiSource.setSourceId(100);

        siteSource = new WeatherSiteVideoSource();
        siteSource.setSourceId(99);
    }

    @Override
    public void start() {
        // A start call during an unfinished round is ignored.
        if (running) return;

        running = true;

        ResultCollector siteCollector = new ResultCollector();
        siteCollector.addSlot(new Slot(apiSource.getSourceId()));
        siteCollector.addSlot(new Slot(siteSource.getSourceId()));

        // Both sources report into the same collector from pool threads, so the call order has no
        // effect on which result wins.
        siteSource.load(siteCollector);
        apiSource.load(siteCollector);
    }

    public class ResultCollector implements VideoSource.SourceCallback {
        /**
         * Sorted by descending priority. Slots with equal priority compare as duplicates, so
         * source ids must differ.
         */
        public TreeSet<Slot> slots = new TreeSet<>((a, b) -> b.priority - a.priority);
        public boolean done;

        @Override
        public synchronized void onLoaded(WeatherEntry weatherEntry, int sourceId) {
            if (done) return;

            boolean alreadyWaiting = false;
            for (Slot slot : slots) {
                if (slot.priority == sourceId) {
                    slot.state = weatherEntry == null ? Slot.FAILED : Slot.SUCCEED;
                    slot.entry = weatherEntry;
                }

                if (slot.state == Slot.SUCCEED) {
                    if (!alreadyWaiting) {
                        done = true;
                        handler.sendMessage(Message.obtain(handler, MSG_ENTRY, slot.entry));
                    }

                    // A success below a waiting slot is held until that slot resolves.
                    return;
                } else if (slot.state == Slot.WAITING) {
                    alreadyWaiting = true;
                }
            }

            // every source failed
            if (!alreadyWaiting) handler.sendEmptyMessage(MSG_EMPTY);
        }

        public void addSlot(Slot slot) {
            slots.add(slot);
        }
    }

    public static class Slot {
        static final int WAITING = 0;
        static final int SUCCEED = 1;
        static final int FAILED = 2;

        /**
         * Starts as WAITING, since an int field defaults to 0.
         */
        public int state;
        public WeatherEntry entry;
        public int priority;

        public Slot(int priority) {
            this.priority = priority;
        }
    }
}
