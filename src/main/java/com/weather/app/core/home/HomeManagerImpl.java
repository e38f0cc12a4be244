/*
 * Implements HomeView as a relay: most calls are passed to every registered HomeViewObserver
 * through notifyListener, and each maps to an observer method with a different name, such as
 * showLoading calling onResumeAnim. It also keeps the bound AreaProvider and a current page value.
 * It holds a list of lifecycle-bound index callbacks: setCurrentIndex only records a pending
 * position in each wrapper, and the callback fires when its owner next reaches ON_RESUME. Each
 * wrapper removes itself on ON_DESTROY.
 */
package com.weather.app.core.home;

import androidx.lifecycle.Lifecycle;

import cm.lib.core.im.CMObserverIntelligence;

import com.weather.app.bean.Area;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import app.home.ui.HomeView;
import app.home.ui.HomeView.HomeViewObserver;
import app.home.ui.HomeView.IndexCallback;
import app.weather.home.AreaProvider;

public class HomeManagerImpl extends CMObserverIntelligence<HomeViewObserver> implements HomeView {
    /**
     * Shared with the inner wrapper, which removes itself from this list when its owner is
     * destroyed.
     */
    public final List<WrapLifecycleObserver> observers = new ArrayList<>();
    public int scrollY;
    public AreaProvider areaProvider;

    @Override
    public Area getArea() {
        // Null until bindViewState has supplied a provider.
        return areaProvider != null ? areaProvider.getArea() : null;
    }

    @Override
    public void bindViewState(AreaProvider provider) {
        this.areaProvider = provider;
    }

    @Override
    public void setCurrentIndex(int position) {
        // Nothing is delivered here; each wrapper passes the position to its callback on its
        // owner's next resume.
        for (WrapLifecycleObserver pt : observers) {
            pt.setPosition(position);
        }
    }

    @Override
    public void showLoading() {
        notifyListener((iListener) -> iListener.onResumeAnim());
    }

    @Override
    public void hideLoading() {
        notifyListener((iListener) -> iListener.onStartScroll());
    }

    @Override
    public void setTitleBarStatus(int onStart, int onResume, int onPause, int onDestroy) {
        // All four status values are passed through to onChangeTitleStatus unchanged.
        notifyListener((iListener) -> iListener.onChangeTitleStatus(onStart, onResume, onPause, onDestroy));
    }

    @Override
    public void resetScroll() {
        notifyListener((iListener) -> iListener.onLocationSuccess());
    }

    @Override
    public void showAd(String adId, int position) {
        notifyListener((iListener) -> iListener.onRefreshAd(adId, position));
    }

    @Override
    public void setPageIndex(int currentIndex) {
        notifyListener((iListener) -> iListener.onBackTop(currentIndex));
    }

    @Override
    public void refreshLayout() {
        notifyListener((iListener) -> iListener.onPreScroll());
    }

    /**
     * Stores the position as the value getCurrentPage returns; no observer is told.
     */
    @Override
    public void notifyPageSelected(int position) {
        scrollY = position;
    }

    @Override
    public void scrollToPosition(int position, int offset) {
        // Uses the two-argument form of onChangeTitleStatus, unlike setTitleBarStatus, which
        // passes four values.
        notifyListener((iListener) -> iListener.onChangeTitleStatus(position, offset));
    }

    @Override
    public void setTopOffset(int offset) {
        notifyListener((iListener) -> iListener.onScrollToBaidu(offset));
    }

    @Override
    public void bindScrollCallback(LifecycleOwner lifecycleOwner, IndexCallback listener) {
        // There is no duplicate check, so binding the same owner and listener twice makes two
        // wrappers that both fire on resume.
        observers.add(new WrapLifecycleObserver(lifecycleOwner, listener));
    }

    @Override
    public void scrollToTop() {
        notifyListener((iListener) -> iListener.onPauseAnim());
    }

    @Override
    public void dismissDialogs() {
        notifyListener((iListener) -> iListener.onStopScroll());
    }

    @Override
    public int getCurrentPage() {
        return scrollY;
    }

    public class WrapLifecycleObserver implements LifecycleEventObserver {
        public LifecycleOwner lifecycleOwner;
        public IndexCallback listener;
        /**
         * -1 means no position is waiting; any value of 0 or more is delivered on resume.
         */
        public int pendingPosition = -1;

        public WrapLifecycleObserver(LifecycleOwner lifecycleOwner, IndexCallback listener) {
            this.lifecycleOwner = lifecycleOwner;
            this.listener = listener;
            // AndroidX moves a newly added observer up to the owner's current state, so an already
            // resumed owner sends ON_RESUME at once; pendingPosition is still -1 then, so nothing
            // fires.
            lifecycleOwner.getLifecycle().addObserver(this);
        }

        public void setPosition(int position) {
            pendingPosition = position;
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
            switch (event) {
                case ON_RESUME:
                    // The position is not reset after delivery, so it is sent again on every later
                    // resume until setCurrentIndex replaces it.
                    if (pendingPosition >= 0) {
                        listener.accept(pendingPosition);
                    }
                    break;
                case ON_DESTROY:
                    // Removing the wrapper from both the list and the lifecycle drops every
                    // reference this manager holds to the destroyed owner.
                    observers.remove(this);
                    owner.getLifecycle().removeObserver(this);
                    break;
            }
        }
    }
}
