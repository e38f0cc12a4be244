/*
 * Holds the scene protection time, starting at the interface default and read from the
 * "protect_time" JSON field during deserialization.
 */
package cm.largeboard.core.config;

import cm.lib.core.im.CMObserver;
import cm.lib.utils.UtilsJson;

import org.json.JSONObject;

public class SceneConfig extends CMObserver implements ISceneConfig {

    public long protectTime = DEFAULT_PROTECT_TIME;

    @Override
    public void Deserialization(JSONObject json) {
        // The current value is passed as the third argument alongside the key, so the default is
        // what the helper receives before any JSON value applies.
        protectTime = UtilsJson.JsonUnserialization(json,"protect_time",protectTime);
    }


    @Override
    public long getProtectTime() {
        return protectTime;
    }

    @Override
    public JSONObject Serialization() {
        return null;
    }
}
