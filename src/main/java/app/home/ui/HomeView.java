package app.home.ui;

import androidx.lifecycle.LifecycleOwner;

import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;

import com.weather.app.bean.Area;

import app.weather.home.AreaProvider;

/**
 * The weather tab's shared page state: the home pages, the title bar and the animation talk
 * through it, each listening with a HomeViewObserver.
 */
public interface HomeView extends ICMMgr, ICMObserver<HomeView.HomeViewObserver> {

    Area getArea();

    void bindViewState(AreaProvider provider);

    void setCurrentIndex(int position);

    void showLoading();

    void hideLoading();

    void setTitleBarStatus(int position, int status, int headerHeight, int offset);

    void resetScroll();

    void showAd(String adId, int position);

    void setPageIndex(int currentIndex);

    void refreshLayout();

    void notifyPageSelected(int position);

    void scrollToPosition(int position, int offset);

    void setTopOffset(int offset);

    void bindScrollCallback(LifecycleOwner lifecycleOwner, IndexCallback listener);

    void scrollToTop();

    void dismissDialogs();

    int getCurrentPage();

    /**
     * Calls each observer on the calling thread.
     */
    void notifyListener(ICMNotifyListener<HomeViewObserver> listener);

    /**
     * Receives the page position when its owner resumes.
     */
    interface IndexCallback {
        void accept(int position);
    }

    /**
     * Every callback does nothing unless overridden.
     */
    abstract class HomeViewObserver {
        public void onResumeAnim() {
        }

        public void onPauseAnim() {
        }

        public void onStartScroll() {
        }

        public void onStopScroll() {
        }

        public void onPreScroll() {
        }

        public void onChangeTitleStatus(int position, int status, int headerHeight, int offset) {
        }

        public void onChangeTitleStatus(int position, int offset) {
        }

        public void onLocationSuccess() {
        }

        public void onRefreshAd(String adId, int position) {
        }

        public void onBackTop(int position) {
        }

        public void onScrollToBaidu(int offset) {
        }

        public void onConfigLoaded() {
        }

        public void onUpdateAnim() {
        }
    }
}
