package stubserver;

import java.util.Arrays;
import java.util.Map;

import org.junit.runner.Description;
import org.junit.runner.Result;
import org.junit.runner.notification.RunListener;

/**
 * Starts the stand-in server (stubs/stubserver) before the first test of a test JVM and stops it
 * after the last; Surefire adds it to every run (pom.xml). It runs outside Robolectric's sandbox,
 * so tests reach the server only over HTTP, as the app does.
 */
public class StubServerListener extends RunListener {
    @Override
    public void testRunStarted(Description description) throws Exception {
        StubServer.start();
    }

    /**
     * Waits (up to 5 s) for the app's thread pool ("cm-pool", CMThreadPool) to go idle: a request
     * still running there when its test ends would post its reply into the next test's main
     * looper, to listeners of an application that is gone.
     */
    @Override
    public void testFinished(Description description) throws InterruptedException {
        for (int i = 0; i < 100 && busyPoolThread(); i++) Thread.sleep(50);
    }

    private static boolean busyPoolThread() {
        for (Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet())
            if (e.getKey().getName().equals("cm-pool")
                    && Arrays.stream(e.getValue()).noneMatch(f -> f.getMethodName().equals("getTask"))) return true;
        return false;
    }

    @Override
    public void testRunFinished(Result result) {
        StubServer.stop();
    }
}
