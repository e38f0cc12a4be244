/*
 * Keeps a duplicate-free list of listeners in a CopyOnWriteArrayList, so a notify pass can walk it
 * while listeners add or remove themselves. A lifecycle-bound add also registers an observer that
 * removes the listener on ON_DESTROY. Off the main thread, or with no owner, it falls back to a
 * plain add with no automatic removal. postNotifyListener defers a whole pass onto the main
 * looper.
 */
package cm.lib.core.im;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cm.lib.core.in.ICMObserver;

/**
 * Holds listeners and calls each of them on notifyListener, on the calling thread.
 */
public class CMObserver<T> implements ICMObserver<T> {

    /**
     * Copy-on-write: each iteration walks the contents as they were when it began.
     */
    private final List<T> mListenerList = new CopyOnWriteArrayList<>();

    /**
     * For subclasses that notify later or from another thread on the main thread.
     */
    public final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void addListener(T listener) {
        addInternal(listener);
    }

    private void addInternal(T listener) {
        // Null is ignored, and an equal listener is not added twice, so each listener gets one
        // call per pass.
        if (listener != null && !mListenerList.contains(listener)) {
            mListenerList.add(listener);
        }
    }

    @Override
    public void addListener(LifecycleOwner owner, T listener) {
        // androidx requires Lifecycle.addObserver on the main thread, so from any other thread the
        // listener is added without being tied to the owner.
        if (owner == null || Looper.myLooper() != Looper.getMainLooper()) {
            addInternal(listener);
            return;
        }
        // An owner that is already destroyed never sends ON_DESTROY again, so adding here would
        // keep the listener forever; it is dropped instead.
        if (listener == null || owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        addInternal(listener);
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // Unregisters itself so the finished owner holds no reference to this
                    // observer.
                    source.getLifecycle().removeObserver(this);
                    removeListener(listener);
                }
            }
        });
    }

    @Override
    public void addLifecycleListener(T listener, LifecycleOwner owner) {
        addListener(owner, listener);
    }

    @Override
    public void removeListener(T listener) {
        // Does nothing if the listener is absent.
        mListenerList.remove(listener);
    }

    public void removeAllListener() {
        mListenerList.clear();
    }

    /**
     * A copy: listeners may add or remove themselves while the caller walks it.
     */
    public List<T> getListenerList() {
        return new ArrayList<>(mListenerList);
    }

    public void notifyListener(ICMNotifyListener<T> notifyListener) {
        if (notifyListener == null) {
            return;
        }
        // A listener added during this pass is not called in it, and one removed during the pass
        // is still called.
        for (T listener : mListenerList) {
            notifyListener.notify(listener);
        }
    }

    /**
     * Like notifyListener, but later, on the main thread.
     */
    public void postNotifyListener(ICMNotifyListener<T> notifyListener) {
        // The callback object is captured, so the pass runs later on the main thread with the
        // listeners present at that time.
        mHandler.post(() -> notifyListener(notifyListener));
    }
}
