package stubserver;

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

    @Override
    public void testRunFinished(Result result) {
        StubServer.stop();
    }
}
