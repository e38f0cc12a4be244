/*
 * init, called with true, installs one instance as the default uncaught-exception handler and
 * keeps the earlier default. On a crash it logs through UtilsLog.logCrash, ignores any failure of
 * that logging, and passes the crash to the earlier handler if one exists.
 */
package cm.lib.tool;

import cm.lib.utils.UtilsLog;

/**
 * Sends an uncaught exception to the crash log, then lets the previous handler act on it.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    public static CrashHandler sCrashHandler;

    public final Thread.UncaughtExceptionHandler mDefaultHandler;

    private CrashHandler(Thread.UncaughtExceptionHandler defaultHandler) {
        mDefaultHandler = defaultHandler;
    }

    /**
     * synchronized with the null check installs the handler once, even across threads; passing
     * false does nothing.
     */
    public static synchronized void init(boolean enable) {
        if (!enable || sCrashHandler != null) {
            return;
        }
        sCrashHandler = new CrashHandler(Thread.getDefaultUncaughtExceptionHandler());
        Thread.setDefaultUncaughtExceptionHandler(sCrashHandler);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // Throwable is caught so that a failure in logging cannot stop the earlier handler from
        // seeing the original crash.
        try {
            UtilsLog.logCrash(throwable);
        } catch (Throwable ignore) {
        }
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, throwable);
        }
    }
}
