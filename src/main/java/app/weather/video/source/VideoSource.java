/*
 * Contract for one asynchronous video source that reports a single entry, or null, tagged with its
 * id.
 */
package app.weather.video.source;

import com.weather.app.core.weathervideo.WeatherEntry;

public interface VideoSource {
    interface SourceCallback {
        void onLoaded(WeatherEntry weatherEntry, int sourceId);
    }

    void load(SourceCallback callback);

    int getSourceId();

    void setSourceId(int sourceId);
}
