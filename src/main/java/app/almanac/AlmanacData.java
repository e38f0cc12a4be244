/*
 * Wraps one day's almanac JSON, split into year, month and day sections, and exposes each field as
 * a string getter. The constructor parses the text once and keeps the three section objects. Every
 * getter then reads one key from one section through UtilsJson with an empty-string default.
 * getTodayDescription is the only getter that reshapes its value, re-punctuating the day's text
 * for display.
 */
package app.almanac;

import android.text.TextUtils;

import cm.lib.utils.UtilsJson;

import org.json.JSONException;
import org.json.JSONObject;

public class AlmanacData {
    public JSONObject yearData;
    public JSONObject monthData;
    public JSONObject dayData;


    /**
     * Throws JSONException, as org.json does, when the text is not a JSON object or when any of
     * the three section keys is absent or not an object, so a freshly constructed instance holds
     * all three sections.
     */
    public AlmanacData(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        yearData = object.getJSONObject("年份");
        monthData = object.getJSONObject("月份");
        dayData = object.getJSONObject("日份");
    }


    public String getTodayDescription() {
        String TodayD = UtilsJson.JsonUnserialization(dayData, "今日卦象_卦辞", "");
        // Empty text is returned as is, so an empty description gets no added full stop.
        if (TextUtils.isEmpty(TodayD)) {
            return TodayD;
        }

        // 按逗号拆分，只在前两段之后换行一次
        String[] split = TodayD.split("，");
        // Rebuilds the text from the full-width-comma parts. Each part is followed by a full-width
        // comma, the last by a full-width full stop, and one line break goes after the second part
        // only. Example: "A，B，C" gives "A，B，\nC。"; a single part "A" gives "A。" with no break.
        StringBuilder sb = new StringBuilder();
        int count = 0;
        boolean isAddNewLine = true;
        for (int i = 0; i < split.length; i++) {
            sb.append(split[i]);
            sb.append(i == split.length - 1 ? "。" : "，");
            if (++count == 2 && isAddNewLine) {
                sb.append("\n");
                count = 0;
                isAddNewLine = false;
            }
        }
        for (String part : split) {
        }
        return sb.toString();
    }

    // 公历年
    public String getSolarYear() {
        return UtilsJson.JsonUnserialization(yearData, "公历年", "");
    }

    // 农历年
    public String getLunarYear() {
        return UtilsJson.JsonUnserialization(yearData, "农历年", "");
    }

    // 属相
    public String getZodiac() {
        return UtilsJson.JsonUnserialization(yearData, "属相", "");
    }




    public String getSolarMonth() {
        return UtilsJson.JsonUnserialization(monthData, "公历月", "");
    }

    public String getLunarMonth() {
        return UtilsJson.JsonUnserialization(monthData, "农历月", "");
    }


    // 公历日
    public String getSolarDay() {
        return UtilsJson.JsonUnserialization(dayData, "公历日", "");
    }

    // 农历日
    public String getLunarDay() {
        return UtilsJson.JsonUnserialization(dayData, "农历日", "");
    }

    // 今日卦象类型
    public String getTodayLuckType() {
        return UtilsJson.JsonUnserialization(dayData, "今日卦象_类型", "");
    }

    // 宜
    public String getDayYi() {
        return UtilsJson.JsonUnserialization(dayData, "日份_宜", "");
    }


    // 忌
    public String getDayAvoid() {
        return UtilsJson.JsonUnserialization(dayData, "日份_忌", "");
    }

    // 财神
    public String getWealthGod() {
        return UtilsJson.JsonUnserialization(dayData, "财神", "");
    }

    // 日柱
    public String getDayPillar() {
        return UtilsJson.JsonUnserialization(dayData, "四柱_日柱", "");
    }

    // 日柱纳音
    public String getDayPillarNayin() {
        return UtilsJson.JsonUnserialization(dayData, "四柱_日柱_纳音", "");
    }

    // 星宿
    public String getStarLodging() {
        return UtilsJson.JsonUnserialization(dayData, "星宿", "");
    }

    // 月柱
    public String getMonthPillar() {
        return UtilsJson.JsonUnserialization(monthData, "四柱_月柱", "");
    }

    // 月相名
    public String getMoonPhaseName() {
        return UtilsJson.JsonUnserialization(dayData, "月相名", "");
    }
    // 六耀
    public String getSixYao() {
        return UtilsJson.JsonUnserialization(dayData, "六耀", "");
    }

    // 福神
    public String getFortuneGod() {
        return UtilsJson.JsonUnserialization(dayData, "福神", "");
    }


    // 喜神
    public String getJoyGod() {
        return UtilsJson.JsonUnserialization(dayData, "喜神", "");
    }



    // 阳贵神
    public String getYangNobleGod() {
        return UtilsJson.JsonUnserialization(dayData, "阳贵神", "");
    }
}
