/*
 * Declares the contract for a manager that produces one weather video entry per run and reports it
 * to registered listeners.
 */
package app.weather.video.source;

import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;

import com.weather.app.core.weathervideo.WeatherEntry;

public interface VideoSourceManager extends ICMMgr, ICMObserver<VideoSourceManager.ManagerListener> {

    interface ManagerListener {
        void onResult(int what, WeatherEntry entry);
    }

    void start();
}
