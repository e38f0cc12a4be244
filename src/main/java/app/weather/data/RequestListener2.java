package app.weather.data;

import java.util.Map;

/**
 * Told when a weather request stage starts and when it fails.
 */
public interface RequestListener2 {
    void onStageStarted(String stage, Map<String, String> params, String url);

    void onStageFailed(String stage, Map<String, String> params, String url, String error);
}
