package cm.lib.core.in;

import androidx.lifecycle.LifecycleOwner;

public interface ICMObserver<T> {

    void addListener(T listener);

    /**
     * The listener is removed when the owner is destroyed.
     */
    void addListener(LifecycleOwner owner, T listener);

    void addLifecycleListener(T listener, LifecycleOwner owner);

    void removeListener(T listener);

    interface ICMNotifyListener<T> {
        void notify(T listener);
    }
}
