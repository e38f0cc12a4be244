/*
 * Checks two behaviours of the library core under Robolectric: the factory hands back one shared
 * thread pool per interface but a new timer for each request, and a listener registered with a
 * lifecycle owner is dropped once that owner is destroyed. Timer ticks come from advancing the
 * shadowed main looper's clock, not from real sleeps.
 */
package cm.lib.core.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import cm.lib.SolroVexFactory;
import cm.lib.core.in.ICMThreadPool;
import cm.lib.core.in.ICMTimer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CMFactoryTest {

    @Test
    public void managersAreSharedWhileTimersAreOwnedByEachCaller() {
        SolroVexFactory factory = new SolroVexFactory();
        // Asking by interface alone and by interface plus CMThreadPool as the implementation must
        // give the very same object, so both paths reach one cached pool.
        assertSame(factory.createInstance(ICMThreadPool.class), factory.createInstance(ICMThreadPool.class, CMThreadPool.class));

        ICMTimer first = factory.createInstance(ICMTimer.class);
        ICMTimer second = factory.createInstance(ICMTimer.class);
        assertNotSame(first, second);
        List<String> ticks = new ArrayList<>();
        first.start(100, 100, count -> ticks.add("first" + count));
        second.start(100, 0, count -> ticks.add("second" + count));
        // The expected list fits this 250 ms: both timers first fire at 100 ms, first before
        // second because it was started first, and only the first fires again at 200 ms.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
        first.stop();
        // After stop, a further 500 ms must add nothing, so a timer still running would show up as
        // an extra tick.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertEquals(List.of("first1", "second1", "first2"), ticks);
    }

    @Test
    public void listenerTiedToOwnerLeavesOnDestroy() {
        CMObserver<Runnable> observer = new CMObserver<>();
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        ((LifecycleRegistry) owner.getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        List<String> calls = new ArrayList<>();
        observer.addListener(owner, () -> calls.add("owned"));
        observer.addListener(() -> calls.add("plain"));
        // With the owner resumed both listeners run, in the order they were added.
        observer.notifyListener(Runnable::run);
        ((LifecycleRegistry) owner.getLifecycle()).setCurrentState(Lifecycle.State.DESTROYED);
        // Once the owner is DESTROYED only the plain listener is left to be called.
        observer.notifyListener(Runnable::run);
        assertEquals(List.of("owned", "plain", "plain"), calls);
    }
}
