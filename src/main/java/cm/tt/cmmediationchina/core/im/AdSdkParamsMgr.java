/*
 * Indexes per-platform SDK credentials from the "ids" array of a JSON config by each entry's
 * "platform" value, and answers lookups for app id, key, secret or any other named field. Parsing
 * adds to the existing map without clearing it, so keys from an earlier parse stay unless
 * replaced.
 */
package cm.tt.cmmediationchina.core.im;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cm.tt.cmmediationchina.core.in.IAdSdkParamsManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdSdkParamsMgr implements IAdSdkParamsManager {
    public Map<String, JSONObject> platformParams = new HashMap<>();
    @Override
    public void Deserialization(JSONObject json) {
        if (json == null) {
            return;
        }

        JSONArray jsonArray = json.optJSONArray("ids");
        if (jsonArray == null) {
            return;
        }

        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject object = jsonArray.getJSONObject(i);
                String platform = object.optString("platform");
                // Entries with no platform name cannot be looked up, so they are skipped.
                if (TextUtils.isEmpty(platform)) {
                    continue;
                }
                // A later entry for the same platform replaces the earlier one.
                platformParams.put(platform, object);
            } catch (JSONException e) {
                // An element that is not a JSON object is logged and skipped, and the loop goes
                // on.
                e.printStackTrace();
            }
        }
    }

    @Override
    public JSONObject Serialization() {
        return null;
    }

    @Override
    public @Nullable
    String getAppId(@NonNull String platform) {
        return getAppInfo(platform, "app_id");
    }

    @Override
    public @Nullable
    String getAppInfo(@NonNull String platform, @NonNull String appInfoKey) {
        JSONObject object = platformParams.get(platform);
        if (object == null) {
            return null;
        }
        // optString yields an empty string for a missing field, so null means only that the
        // platform itself is unknown.
        return object.optString(appInfoKey);
    }

    @Override
    public @Nullable
    String getAppKey(@NonNull String platform) {
        return getAppInfo(platform, "app_key");
    }

    @Override
    public @Nullable
    String getAppSecret(@NonNull String platform) {
        return getAppInfo(platform, "app_secret");
    }

}
