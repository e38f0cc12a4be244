package cm.lib.core.in;

import android.os.Message;

public abstract class ICMThreadPoolListener {

    /**
     * Runs on a worker thread.
     */
    public abstract void onRun();

    /**
     * Runs on the main thread after onRun.
     */
    public void onComplete() {
    }

    public void onMessage(Message message) {
    }
}
