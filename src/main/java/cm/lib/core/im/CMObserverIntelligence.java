package cm.lib.core.im;

import androidx.lifecycle.LifecycleOwner;

/**
 * A CMObserver that ties a listener which is itself a LifecycleOwner (an activity or fragment) to
 * its own lifecycle, so it leaves the list when destroyed without a removeListener call.
 */
public class CMObserverIntelligence<T> extends CMObserver<T> {

    @Override
    public void addListener(T listener) {
        if (listener instanceof LifecycleOwner) {
            super.addListener((LifecycleOwner) listener, listener);
        } else {
            super.addListener(listener);
        }
    }
}
