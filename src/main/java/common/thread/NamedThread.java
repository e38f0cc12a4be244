package common.thread;

import android.os.HandlerThread;

/**
 * A handler thread whose name tells which class owns it.
 */
public class NamedThread extends HandlerThread {

    public NamedThread(String name, String owner) {
        super(owner + "#" + name);
    }
}
