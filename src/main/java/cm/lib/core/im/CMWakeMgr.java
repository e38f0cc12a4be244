/*
 * Stores the wake type and scene, turning nulls into empty strings, and logs each change under
 * "wake" with the scene in JSON; init records a "process" wake with no scene.
 */
package cm.lib.core.im;

import org.json.JSONObject;

import cm.lib.core.in.ICMWakeMgr;
import cm.lib.utils.UtilsJson;
import cm.lib.utils.UtilsLog;

/**
 * Remembers how the app was last woken and logs each wake.
 */
public class CMWakeMgr implements ICMWakeMgr {

    public String mWakeType = "";
    public String mScene = "";

    @Override
    public void init() {
        setWakeType("process", "");
    }

    @Override
    public void setWakeType(String type, String scene) {
        mWakeType = type == null ? "" : type;
        mScene = scene == null ? "" : scene;
        JSONObject json = new JSONObject();
        UtilsJson.JsonSerialization(json, "scene", mScene);
        UtilsLog.log("wake", mWakeType, json);
    }
}
