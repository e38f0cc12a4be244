/*
 * Implements Lifecycle2 with init and destroy bodies that do nothing.
 */
package k.q.a.h.lifecycle;

public class LifecycleImpl implements Lifecycle2 {

    @Override
    public void init() {

    }

    @Override
    public void destroy() {

    }
}
