/*
 * Holds one ad placement's mediation plan: a grid of ad items addressed by row y and position x,
 * preferred positions, the allowed request and show scenes, and impression caps over sliding time
 * windows. Deserialization picks one plan from "plan_list" at random, weighted by "plan_rate", and
 * fills the grid from that plan's "ad_list". canShowAd and recordImpression share a list of
 * impression timestamps stored through UtilsMMkv under a key built from adKey. setAdKey must
 * therefore be called before either of them, and configs with the same adKey share one history.
 * Equality and hashing depend only on adKey.
 */
package cm.tt.cmmediationchina.core.im;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cm.lib.utils.UtilsJson;
import cm.lib.utils.UtilsLog;
import cm.lib.utils.UtilsMMkv;
import cm.tt.cmmediationchina.core.bean.AdItem;
import cm.tt.cmmediationchina.core.in.IAdItem;
import cm.tt.cmmediationchina.core.in.IAdPoint;
import cm.tt.cmmediationchina.core.in.IMediationConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class MediationConfig implements IMediationConfig {
    /**
     * Outer list is rows (y), inner lists are items (x); getAdItem reads adItems.get(y).get(x).
     */
    public List<List<IAdItem>> adItems = null;      // 广告列表
    public String adKey = null;    // 代表广告内容的key
    public int preferredY = 1;     // y优先级，默认为1
    public List<Integer> preferredX = null;    // x优先级
    public List<String> requestScenes = null;
    public List<String> showScenes = null;
    public List<Integer> impressionLimitCounts; //特定时间内最多展示次数，相同下标处对应impressionLimitTimes
    /**
     * Window lengths in milliseconds, compared with the age of each stored impression.
     */
    public List<Integer> impressionLimitTimes;

    public MediationConfig() {
        initLists();
    }

    /**
     * With a null adKey the storage key ends in "null", so all such configs would write to one
     * shared entry.
     */
    private void saveImpressions(List<Long> impressions) {

        JSONArray ja = new JSONArray();
        UtilsJson.JsonSerialization(ja, impressions);
        UtilsMMkv.putString("key_ad_impression_" + adKey, ja.toString());
    }

    private void initLists() {
        requestScenes = new ArrayList<>();
        showScenes = new ArrayList<>();
        preferredX = new ArrayList<>();
        adItems = new ArrayList<>();
    }

    @Override
    public void Deserialization(JSONObject json) {
        if (null == json) {
            return;
        }
        // Scene lists are replaced rather than appended to, so a second parse does not mix in
        // values from the first.
        requestScenes = new ArrayList<>();


        int cacheCount = UtilsJson.JsonUnserialization(json, "cache_count", 1);
        UtilsJson.JsonUnserialization(json, "request_scene", requestScenes, String.class, null, null);
        UtilsJson.JsonUnserialization(json, "show_scene", showScenes = new ArrayList<>(), String.class, null, null);
        UtilsJson.JsonUnserialization(json, "impression_limit_count", impressionLimitCounts = new ArrayList<>(), Integer.class, Integer.class, Integer.class);
        UtilsJson.JsonUnserialization(json, "impression_limit_time", impressionLimitTimes = new ArrayList<>(), Integer.class, Integer.class, Integer.class);

        List<Double> planList = new ArrayList<>();
        UtilsJson.JsonUnserialization(json, "plan_rate", planList, Double.class, null, null);

        // Walks the running sum of the rates until it reaches the random draw. With rates [0.2,
        // 0.5, 0.3] and a draw of 0.6, the sum goes 0.2 (no), then 0.7 (yes), so plan 1 is used.
        // If the rates sum below the draw, or the list is empty, index stays 0 and the first plan
        // is used.
        double rand = new Random().nextDouble();
        int index = 0;
        double seek = 0;

        for (int i = 0; i < planList.size(); i++) {
            Double aDouble = planList.get(i);
            if (aDouble == null) {
                aDouble = 0d;
            }
            seek += aDouble;
            if (rand <= seek) {
                index = i;
                break;
            }
        }
        JSONArray array = json.optJSONArray("plan_list");

        // Without a plan list, the grid and preferences keep their earlier values; after
        // construction these are empty lists.
        if (array == null) {
            return;
        }

        try {
            JSONObject object = array.optJSONObject(index);

            // An index past the end of the array gives null here, and the earlier grid is kept.
            if (object == null) {
                return;
            }

            // The grid is replaced only once a plan object has been found.
            adItems = new ArrayList<>();
            preferredY = UtilsJson.JsonUnserialization(object, "preferred_y", preferredY);
            // preferredX is rebuilt on each parse so that earlier values do not accumulate.
            UtilsJson.JsonUnserialization(object, "preferred_x", preferredX = new ArrayList<>(), Integer.class, null, null);

            JSONArray arrays = object.optJSONArray("ad_list");

            if (arrays != null) {
                for (int i = 0; i < arrays.length(); i++) {
                    JSONArray jsonArray = arrays.optJSONArray(i);
                    // Rows that are not arrays are dropped, so the rows after them move up one y
                    // index.
                    if (jsonArray == null) {
                        continue;
                    }
                    List<IAdItem> rowItems = new ArrayList<>();
                    UtilsJson.JsonUnserialization(jsonArray, rowItems, IAdItem.class, IAdItem.class, AdItem.class);
                    adItems.add(rowItems);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public JSONObject Serialization() {
        return null;
    }

    public void setAdKey(String adKey) {
        this.adKey = adKey;
    }

    @Override
    public String getAdKey() {
        return adKey;
    }

    @Override
    public IAdItem getAdItem(@NonNull IAdPoint adPoint) {
        if (!isValidPoint(adPoint)) {
            return null;
        }

        // Returns null for negative coordinates or for coordinates outside the grid, so callers
        // can probe positions without bounds checks.
        if (adItems == null || adPoint.getY() >= adItems.size()) {
            return null;
        }

        List<IAdItem> adItemList = adItems.get(adPoint.getY());

        if (adItemList == null || adPoint.getX() >= adItemList.size()) {
            return null;
        }
        return adItemList.get(adPoint.getX());
    }

    private boolean isValidPoint(IAdPoint adPoint) {
        if (adPoint == null || adPoint.getX() < 0 || adPoint.getY() < 0) {
            return false;
        }
        return true;
    }

    @Override
    public int getPreferredY() {
        return preferredY;
    }

    @Override
    public int getPreferredX(int posY) {
        // A row with no preferred x configured starts at position 0.
        if (preferredX == null || posY >= preferredX.size()) {
            return 0;
        }
        return preferredX.get(posY);
    }

    @Override
    public int getYSize() {
        if (adItems != null) {
            return adItems.size();
        }
        return 0;
    }

    @Override
    public int getXSize(int posY) {
        if (adItems != null && adItems.size() > posY) {
            List<IAdItem> item = adItems.get(posY);
            if (item != null) {
                return item.size();
            }
        }

        return 0;
    }

    @Override
    public boolean isAdPointExist(@NonNull IAdPoint adPoint) {
        if (!isValidPoint(adPoint)) {
            return false;
        }

        int yCount = getYSize();
        int xCount = getXSize(adPoint.getY());

        if (adPoint.getX() >= xCount || adPoint.getY() >= yCount) {
            return false;
        }

        return true;
    }

    @Override
    public boolean isSupportRequestScene(String scene) {
        // An empty scene list means no scene is supported, not that every scene is.
        if (requestScenes.isEmpty()) {
            return false;
        }

        if (TextUtils.isEmpty(scene)) {
            return false;
        }

        if (requestScenes.contains(scene)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isSupportShowScene(String scene) {

        if (showScenes.isEmpty()) {
            return false;
        }

        if (TextUtils.isEmpty(scene)) {
            return false;
        }

        if (showScenes.contains(scene)) {
            return true;
        }
        return false;
    }

    /**
     * Missing or unparsable stored data yields an empty list, which resets the impression history
     * for this adKey.
     */
    private List<Long> loadImpressions() {
        String jsonArrayStr = UtilsMMkv.getString("key_ad_impression_" + adKey, "");
        if (TextUtils.isEmpty(jsonArrayStr)) {
            return new ArrayList<>();
        }
        List<Long> impressions = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(jsonArrayStr);
            UtilsJson.JsonUnserialization(array, impressions, Long.class, Long.class, Long.class);
            return impressions;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * Logging goes through countAdsInLimit, so it also prunes and rewrites the stored timestamps.
     */
    private void logLimit(String action) {
        if (impressionLimitCounts == null || impressionLimitCounts.isEmpty() || impressionLimitTimes == null || impressionLimitTimes.isEmpty()) {
            return;
        }
        String msg = "limitTimeList:" + Arrays.toString(impressionLimitTimes.toArray()) +
                " limitCountList:" + Arrays.toString(impressionLimitCounts.toArray()) +
                " adCountList:" + Arrays.toString(countAdsInLimit());

        JSONObject logJson = new JSONObject();
        UtilsJson.JsonSerialization(logJson, "key", getAdKey());
        UtilsJson.JsonSerialization(logJson, "msg", msg);
        UtilsJson.JsonSerialization(logJson, "action", action);
        UtilsLog.log("ad", "limit", logJson);
    }

    /**
     * For each stored timestamp and each window i, the count at i grows when the timestamp is
     * younger than that window. A timestamp is removed only when it is at least as old as the last
     * window. With windows [60000, 3600000] and impressions aged 30 s and 10 min, the counts are
     * [1, 2] and nothing is removed. Once an impression reaches one hour of age, it is dropped.
     */
    private int[] countAdsInLimit() {
        int[] adCountList = new int[impressionLimitTimes.size()];
        long now = System.currentTimeMillis();
        List<Long> impressions = loadImpressions();
        Iterator<Long> iter = impressions.iterator();
        while (iter.hasNext()) {
            Long impression = iter.next();
            for (int i = 0; i < impressionLimitTimes.size(); i++) {
                if (now - impression < impressionLimitTimes.get(i)) {
                    adCountList[i]++;
                } else {
                    if (i == impressionLimitTimes.size() - 1) {
                        iter.remove();
                    }
                }
            }
        }
        // The pruned list is written back on every count, so checking the caps also writes to
        // storage.
        saveImpressions(impressions);
        return adCountList;
    }

    @Override
    public int hashCode() {
        if (TextUtils.isEmpty(adKey)) {
            return 0;
        }
        return adKey.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (null == obj) {
            return false;
        }

        // Exact class comparison, so an instance of a subclass is never equal to a
        // MediationConfig.
        if (MediationConfig.class != obj.getClass()) {
            return false;
        }

        if (TextUtils.isEmpty(adKey)) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        IMediationConfig config = (IMediationConfig) obj;
        return adKey.equals(config.getAdKey());
    }

    @Override
    public void recordImpression() {
        // With no caps configured, nothing is recorded, so turning caps on later starts from
        // whatever history was stored before.
        if ( impressionLimitCounts == null || impressionLimitCounts.isEmpty() ||
                impressionLimitTimes == null || impressionLimitTimes.isEmpty()) {
           return;
        }
        List<Long> impressions = loadImpressions();
        // Newest timestamps go to the front of the list.
        impressions.add(0, System.currentTimeMillis());
        saveImpressions(impressions);
        logLimit("save");
    }

    @Override
    public boolean canShowAd() {
        if ( impressionLimitCounts == null || impressionLimitCounts.isEmpty() ||
                impressionLimitTimes == null || impressionLimitTimes.isEmpty()) {
            return true;
        }
        logLimit("judge");
        int[] adCountList = countAdsInLimit();
        // Blocks as soon as any window has reached its count. With counts [3] and windows
        // [3600000], a third impression in the last hour gives a count of 3 ≥ 3, and false is
        // returned. A window that has no matching count entry throws inside the try and is
        // skipped.
        for (int i = 0; i < adCountList.length; i++) {
            try {
                if (adCountList[i] >= impressionLimitCounts.get(i)) {
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }
}
