/*
 * Stores each card's last-shown timestamp in MMKV under the key from getCardKey. It decides
 * cooldown by comparing elapsed time with AnimLib's duration for the same key. markShown writes
 * the current time, and isInCooldown and getLastShownTime read it back, so a card never marked
 * reads 0. getOtherCardTypes turns AnimLib's configured key list back into types through
 * parseCardType, which maps the keys of getCardKey back to their types.
 */
package app.feature.cooldown;

import android.content.Context;
import android.text.TextUtils;

import app.ids.AnimLib;
import cm.lib.core.im.CMObserver;
import cm.lib.utils.UtilsMMkv;

import java.util.ArrayList;
import java.util.List;

public class MmkvCooldownStore extends CMObserver implements CooldownStore {

    public final Context context;

    public MmkvCooldownStore(){
        this.context = AnimLib.getContext();
    }

    @Override
    public void markShown(int cardType) {
        long now = System.currentTimeMillis();
        // Overwrites any earlier timestamp. The same key is used for the duration lookup in
        // isInCooldown.
        UtilsMMkv.putLong(getCardKey(cardType),now);
    }

    @Override
    public boolean isInCooldown(int cardType) {
        long duration = AnimLib.getDuration(getCardKey(cardType));
        long lastShown = getLastShownTime(cardType);
        long now = System.currentTimeMillis();
        // For example, with duration 60000, lastShown 1000000 and now 1030000, elapsed is 30000 <
        // 60000, so the result is true. A duration of zero or less always gives false, and a
        // never-shown card (lastShown 0) is in cooldown only if the duration exceeds the whole
        // epoch time.
        return (now - lastShown) < duration;
    }

    @Override
    public long getLastShownTime(int cardType) {
        return UtilsMMkv.getLong(getCardKey(cardType),0L);
    }

    private int parseCardType(String type){
        // "WIFI_SAFE" keeps this initial value
        int cardType = 14;
        // The string switch is case-sensitive, so "Clean" or "wifi_speed" does not match its
        // lowercase or uppercase case and falls to the default.
        switch (type){
            case "battery":
                cardType = 3;
                break;
            case "clean":
                cardType = 0;
                break;
            case "cool":
                cardType = 2;
                break;
            case "deep_clean":
                cardType = 4;
                break;
            case "optimize":
                cardType = 5;
                break;
            case "wechat_clean":
                cardType = 6;
                break;
            case "video_clean":
                cardType = 7;
                break;
            case "security":
                cardType = 9;
                break;
            case "space_clean":
                cardType = 10;
                break;
            case "wifi_boost":
                cardType = 11;
                break;
            case "WIFI_SPEED":
                cardType = 13;
                break;
            case "WIFI_SAFE":
                break;
            case "mobile_boost":
                cardType = 15;
                break;
            case "safe_test":
                cardType = 16;
                break;
            // Any unrecognised key, including the empty string, maps to 1, the same as "boost".
            case "boost":
            default:
                cardType = 1;
                break;
        }
        return cardType;
    }

    @Override
    public List<Integer> getOtherCardTypes(int cardType) {
        List<Integer> result = new ArrayList<>();
        List<String> cardKeys = AnimLib.getAnimTypes();
        // A null configuration yields an empty list rather than null.
        if(cardKeys == null) return result;
        for(String key:cardKeys){
            // The key is parsed before the empty check, so an empty key maps to 1 and is then
            // dropped.
            int type = parseCardType(key);
            // Entries keep the configured order, and duplicate keys produce duplicate types. For
            // example, keys [clean, cool, boost] with cardType 2 give [0, 1].
            if(!TextUtils.isEmpty(key) && type != cardType)
                result.add(type);
        }
        return result;
    }

    @Override
    public String getCardKey(int cardType) {
        // Types without a case, such as 8 or 12, fall back to "clean", so they share its timestamp
        // and its duration.
        String key = "clean";
        switch (cardType){
            case 1:
                key = "boost";
                break;
            case 0:
                key = "clean";
                break;
            case 2:
                key = "cool";
                break;
            case 3:
                key = "battery";
                break;
            case 4:
                key = "deep_clean";
                break;
            case 5:
                key = "optimize";
                break;
            case 6:
                key = "wechat_clean";
                break;
            case 7:
                key = "video_clean";
                break;
            case 9:
                key = "security";
                break;
            case 10:
                key = "space_clean";
                break;
            case 11:
                key = "wifi_boost";
                break;
            case 13:
                key = "WIFI_SPEED";
                break;
            case 14:
                key = "WIFI_SAFE";
                break;
            case 15:
                key = "mobile_boost";
                break;
            case 16:
                key = "safe_test";
                break;
        }
        return key;
    }
}
