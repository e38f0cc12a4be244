/*
 * Holds the A/B hit key, index and app version, written to JSON and read back under hit_key,
 * hit_index and hit_app_version.
 */
package cm.lib.core.im;

import org.json.JSONObject;

import cm.lib.core.in.ICMABTest;
import cm.lib.utils.UtilsJson;

/**
 * The A/B test group this install falls in, as the config server assigns it.
 */
public class CMABTest implements ICMABTest {

    public String mHitKey = "";
    public int mHitIndex = 0;
    public int mHitAppVersion = 0;

    public String getHitKey() {
        return mHitKey;
    }

    @Override
    public int getHitIndex() {
        return mHitIndex;
    }

    public int getHitAppVersion() {
        return mHitAppVersion;
    }

    @Override
    public JSONObject Serialization() {
        JSONObject json = new JSONObject();
        UtilsJson.JsonSerialization(json, "hit_key", mHitKey);
        UtilsJson.JsonSerialization(json, "hit_index", mHitIndex);
        UtilsJson.JsonSerialization(json, "hit_app_version", mHitAppVersion);
        return json;
    }

    @Override
    public void Deserialization(JSONObject json) {
        // A null object leaves all three fields as they were.
        if (json == null) {
            return;
        }
        // Each read passes the field's current value to UtilsJson along with the key. The keys
        // match those Serialization writes, so a saved object reads back into the same fields.
        mHitKey = UtilsJson.JsonUnserialization(json, "hit_key", mHitKey);
        mHitIndex = UtilsJson.JsonUnserialization(json, "hit_index", mHitIndex);
        mHitAppVersion = UtilsJson.JsonUnserialization(json, "hit_app_version", mHitAppVersion);
    }
}
