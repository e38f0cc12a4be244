/*
 * Keeps one protection time read from the "protect_time" JSON key. It starts at
 * ISceneConfig.DEFAULT_PROTECT_TIME and keeps its current value when the key is missing.
 * Serialization returns null.
 */
package com.weather.app.core.config.impl;

import cm.lib.core.im.CMObserver;
import cm.lib.utils.UtilsJson;

import com.weather.app.core.config.intf.ISceneConfig;

import org.json.JSONObject;

public class SceneConfig extends CMObserver implements ISceneConfig {
    public long protectTime = ISceneConfig.DEFAULT_PROTECT_TIME;

    @Override
    public void Deserialization(JSONObject object) {
        protectTime = UtilsJson.JsonUnserialization(object, "protect_time", protectTime);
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
