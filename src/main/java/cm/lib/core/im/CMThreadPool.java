/*
 * Runs work on a cached pool of daemon threads named cm-pool. Exceptions from the work are
 * printed, not rethrown. The listener form then posts onComplete to the main looper, whether or
 * not onRun threw. Each run returns false only for a null argument.
 */
package cm.lib.core.im;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cm.lib.core.in.ICMThreadPool;
import cm.lib.core.in.ICMThreadPoolListener;

public class CMThreadPool implements ICMThreadPool {

    /**
     * A cached pool starts a thread when none is idle and reuses idle ones; daemon threads do not
     * keep the JVM alive.
     */
    private final ExecutorService mExecutor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "cm-pool");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public boolean run(ICMThreadPoolListener listener) {
        if (listener == null) {
            return false;
        }
        mExecutor.execute(() -> {
            try {
                listener.onRun();
            } catch (Exception e) {
                // Only Exception is caught; an Error ends the task before onComplete is posted.
                e.printStackTrace();
            }
            // Posted after onRun even if it threw.
            mHandler.post(listener::onComplete);
        });
        return true;
    }

    @Override
    public boolean run(Runnable runnable) {
        if (runnable == null) {
            return false;
        }
        mExecutor.execute(() -> {
            try {
                runnable.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        return true;
    }
}
