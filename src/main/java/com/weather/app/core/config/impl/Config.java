/*
 * Holds remote feature switches and rates read from a JSON object and exposes them through the
 * IConfig getters. Deserialization reads keys in two separate try blocks, so an exception in the
 * first group (count, ad channels, widget, bxm rates, splash) does not stop the second group
 * (voice, clean icon, main authority and ad rate, lock close) from being read. Most fields keep
 * their previous value when a key is absent. Partway through parsing, it pushes the result of
 * isAdEnable to the mediation manager.
 */
package com.weather.app.core.config.impl;

import cm.lib.utils.UtilsJson;
import cm.logic.utils.UtilsLogic;
import cm.tt.cmmediationchina.CMMediationFactory;
import cm.tt.cmmediationchina.core.in.IMediationMgr;

import com.weather.app.core.config.intf.IConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;

public class Config implements IConfig {
    public int count = 5;

    public List<String> noAdChannels;

    public boolean weatherWidget;
    public double bxmDialogRate;
    public double bxmIconRate;
    public boolean splash5s;
    public boolean voiceShow;
    public boolean voiceAutoplay;
    public boolean cleanIconShow;

    public double mainAdRate;
    public boolean mainAuthority = false;

    public boolean lockCloseShow;

    public boolean lockCloseTimeFlag;
    public Random random = new Random();

    @Override
    public void Deserialization(JSONObject object) {
        if (object == null) return;
        try {
            // The current value doubles as the default, so a missing "count" key keeps 5 or
            // whatever an earlier call set.
            count = UtilsJson.JsonUnserialization(object, "count", count);
            if (object.has("no_ad_channel_list")) {
                // A fresh list is built only when the key is present, so without it noAdChannels
                // keeps its earlier value, which is null before any list has been read.
                noAdChannels = new ArrayList<>();
                UtilsJson.JsonUnserialization(object, "no_ad_channel_list", noAdChannels, String.class, null, null);
            }

            // Runs after the channel list is parsed so isAdEnable sees the new list; the ad switch
            // is pushed on every call, even when no channel key was sent.
            CMMediationFactory.getInstance().createInstance(IMediationMgr.class).setAdEnable(isAdEnable());
            weatherWidget = UtilsJson.JsonUnserialization(object, "weather_widget", weatherWidget);

            // Rates are nested under "bxm_enter_type"; a missing sub-key keeps that rate's earlier
            // value.
            JSONObject enterType = object.optJSONObject("bxm_enter_type");
            if (enterType != null) {
                bxmDialogRate = enterType.optDouble("dialog", bxmDialogRate);
                bxmIconRate = enterType.optDouble("icon", bxmIconRate);
            }

            splash5s = UtilsJson.JsonUnserialization(object, "splash_5s", splash5s);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (object.has("voice_show")) {
                voiceShow = UtilsJson.JsonUnserialization(object, "voice_show", voiceShow);
            }
            if (object.has("voice_autoplay")) {
                voiceAutoplay = UtilsJson.JsonUnserialization(object, "voice_autoplay", voiceAutoplay);
            }

            if (object.has("clean_icon_show")) {
                cleanIconShow = UtilsJson.JsonUnserialization(object, "clean_icon_show", cleanIconShow);
            }
            // Unlike the other keys, a missing "main_authority" falls back to false, so an absent
            // key clears an earlier true.
            mainAuthority = object.optBoolean("main_authority", false);

            if (object.has("main_ad_rate")) {
                // optDouble without a default yields NaN for a non-numeric value; NaN > 0 is
                // false, so rollMainAd then returns false.
                mainAdRate = object.optDouble("main_ad_rate");
            }

            if (object.has("lock_close_show")) {
                lockCloseShow = object.optBoolean("lock_close_show");
            }
            if (object.has("lock_close_time")) {
                // getInt throws when the value can't be read as an int, and the catch swallows it;
                // only the value 1 sets the flag, so 0 or 2 both give false.
                lockCloseTimeFlag = object.getInt("lock_close_time")==1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public JSONObject Serialization() {
        return null;
    }

    @Override
    public boolean rollMainAd() {
        // Returns true with a chance of about mainAdRate: for 0.3, a draw in [0,1) passes when it
        // is at most 0.3, so about 30%; a rate of 1 or more always passes, and 0 or below never
        // does.
        return mainAdRate > 0 && mainAdRate >= Math.random();
    }

    @Override
    public boolean isWeatherWidgetShow() {
        return weatherWidget;
    }

    @Override
    public boolean isAdEnable() {
        // With no list read yet, only the channel "HW" has ads turned off; once a list exists,
        // even an empty one, "HW" is judged like any other channel.
        if (noAdChannels == null) {
            return !"HW".equals(UtilsLogic.sChannel);
        }
        return !noAdChannels.contains(UtilsLogic.sChannel);
    }

    @Override
    public boolean isMainAuthority() {
        return mainAuthority;
    }

    @Override
    public boolean isVoiceShow() {
        return voiceShow;
    }

    @Override
    public double getBxmIconRate() {
        return bxmIconRate;
    }

    @Override
    public double getBxmDialogRate() {
        return bxmDialogRate;
    }

    @Override
    public boolean isSplash5s() {
        return splash5s;
    }

    @Override
    public boolean isVoiceAutoplay() {
        return voiceAutoplay;
    }

    @Override
    public boolean isLockCloseTimeFlag() {
        return lockCloseTimeFlag;
    }

    @Override
    public boolean isLockCloseShow() {
        return lockCloseShow;
    }

    @Override
    public boolean isCleanIconShow() {
        return cleanIconShow;
    }
}
