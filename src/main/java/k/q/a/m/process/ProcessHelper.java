package k.q.a.m.process;

import android.os.Handler;
import android.os.Looper;

import app.common2.ProcessUtils;
import app.core2.AppFactory;

/**
 * Runs one cooling pass: background apps are closed off the main thread, and the callback hears
 * each step on the main thread.
 */
public class ProcessHelper {

    public interface Callback {
        void onPrepare();

        void onStart();

        void onProgress();

        void onFinish();
    }

    public static void run(int mode, Callback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        callback.onPrepare();
        callback.onStart();
        new Thread(() -> {
            ProcessUtils.killBackgroundApps(AppFactory.getApplication());
            main.post(() -> {
                callback.onProgress();
                callback.onFinish();
            });
        }).start();
    }
}
