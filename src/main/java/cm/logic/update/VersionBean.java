/*
 * Carries one release between the upgrade reply and the update dialog: Deserialization fills it
 * from the reply's data object via UtilsJson, and Serialization writes the same five keys back.
 */
package cm.logic.update;

import org.json.JSONObject;

import cm.lib.core.in.ICMJson;
import cm.lib.utils.UtilsJson;

/**
 * A release offered by the upgrade server: updatetype 1 must be installed, 2 may be skipped.
 */
public class VersionBean implements ICMJson {

    /**
     * 0 until read from JSON; UpdateAppDialog treats any value other than 1 as optional.
     */
    public int updatetype;
    public int version_code;
    public String version_name = "";
    public String url = "";
    public String desc = "";

    public int getUpdatetype() {
        return updatetype;
    }

    public int getVersionCode() {
        return version_code;
    }

    public String getVersionName() {
        return version_name;
    }

    public String getUrl() {
        return url;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public JSONObject Serialization() {
        // These keys must match the ones Deserialization reads; renaming a field's key means
        // changing both methods.
        JSONObject json = new JSONObject();
        UtilsJson.JsonSerialization(json, "updatetype", updatetype);
        UtilsJson.JsonSerialization(json, "version_code", version_code);
        UtilsJson.JsonSerialization(json, "version_name", version_name);
        UtilsJson.JsonSerialization(json, "url", url);
        UtilsJson.JsonSerialization(json, "desc", desc);
        return json;
    }

    @Override
    public void Deserialization(JSONObject json) {
        // Each field's current value is passed as the fallback, so absent keys keep what a new
        // bean starts with: 0 or empty text.
        updatetype = UtilsJson.JsonUnserialization(json, "updatetype", updatetype);
        version_code = UtilsJson.JsonUnserialization(json, "version_code", version_code);
        version_name = UtilsJson.JsonUnserialization(json, "version_name", version_name);
        url = UtilsJson.JsonUnserialization(json, "url", url);
        desc = UtilsJson.JsonUnserialization(json, "desc", desc);
    }
}
