/*
 * Builds analytics events for workout course playback and sends each one through UtilsLog.log as a
 * category, an action name and a JSONObject of string fields. The playback methods break,
 * exercise, next, previous, stage, action, pause and resume delegate to logCourseEvent, which
 * writes cid, exercise, cal and duration. Finish goes through logCourseEventFrom, which also adds
 * from, and logEnd reuses logCourseExit. Most numbers become text by string concatenation, so a
 * position of 3 and kcal of 12.5f are sent as "3" and "12.5". The class keeps no state, so calls
 * can come in any order.
 */
package app.analytics3;

import android.text.TextUtils;

import static cm.lib.utils.UtilsJson.JsonSerialization;
import cm.lib.utils.UtilsLog;

import org.json.JSONException;
import org.json.JSONObject;

// 课程事件
public class CourseLogger {
    public static final String CATEGORY_COURSE = "course";

    // 课程点击动作
    public static void logActionDetail(String videoId, String action) {
        // Logged under the action category rather than CATEGORY_COURSE; the videoId goes under aid
        // instead of cid, and the action goes under from.
        JSONObject json = new JSONObject();
        JsonSerialization(json, "aid", videoId);
        JsonSerialization(json, "from", action);
        UtilsLog.log("action", "detail", json);
    }

    // 课程中断
    public static void logCourseBreak(String videoId, int position, float kcal, int time) {
        logCourseEvent("break", videoId, position, kcal, time);
    }

    // 课程详情
    public static void logCourseDetail(String courseId, String from, int level) {
        JSONObject json = new JSONObject();
        JsonSerialization(json, "cid", courseId);
        JsonSerialization(json, "from", from);
        // level is attached only when the source is exactly "plan", and TextUtils.equals also
        // accepts a null from, which then just leaves level out. Example: from "plan" with level 2
        // adds level "2", while from "home" sends only cid and from.
        if (TextUtils.equals(from, "plan")) {
            JsonSerialization(json, "level", level + "");
        }
        UtilsLog.log(CATEGORY_COURSE, "detail", json);
    }

    // 课程反馈
    public static void logCourseDone(String videoId, int feeling) {
        JSONObject json = new JSONObject();
        // Concatenation turns a null videoId into the text "null" instead of failing; feeling is
        // sent as its decimal text.
        JsonSerialization(json, "cid", videoId + "");
        JsonSerialization(json, "feel", feeling + "");
        UtilsLog.log("course", "done", json);
    }

    // 课程动作
    public static void logCourseExercise(String videoId, int position, float kcal, int time) {
        logCourseEvent("exercise", videoId, position, kcal, time);
    }

    // 课程退出
    public static void logCourseExit(String videoId, int length, int position, float kcal,
                                     int seconds, String from) {
        JSONObject json = new JSONObject();
        JsonSerialization(json, "cid", videoId);
        // position, kcal and seconds are written as exercise, cal and duration, the same keys
        // logCourseEvent uses, so exit events line up with the other playback events.
        JsonSerialization(json, "exercise", position + "");
        JsonSerialization(json, "cal", kcal + "");
        JsonSerialization(json, "duration", seconds + "");
        // A null source becomes the text "null".
        JsonSerialization(json, "from", from + "");
        UtilsLog.log("course", "exit", json);
    }

    // 课程完成
    public static void logCourseFinish(String videoId, int position, float kcal, int time, String from) {
        logCourseEventFrom("finish", videoId, position, kcal, time, from);
    }

    // 课程事件
    public static void logCourseEvent(String action, String videoId, int position, float kcal, int time) {
        JSONObject json = new JSONObject();
        // Shared body for every playback event that has no source. The action string becomes the
        // event name under the course category, so passing "pause" yields course/pause with the
        // four progress fields.
        JsonSerialization(json, "cid", videoId + "");
        JsonSerialization(json, "exercise", position + "");
        JsonSerialization(json, "cal", kcal + "");
        JsonSerialization(json, "duration", time + "");
        UtilsLog.log("course", action, json);
    }

    // 课程事件
    public static void logCourseEventFrom(String action, String videoId, int position, float kcal, int time, String from) {
        JSONObject json = new JSONObject();
        // Same four fields as logCourseEvent plus from; kept as a separate method so that events
        // without a source carry no from key.
        JsonSerialization(json, "cid", videoId + "");
        JsonSerialization(json, "exercise", position + "");
        JsonSerialization(json, "cal", kcal + "");
        JsonSerialization(json, "duration", time + "");
        JsonSerialization(json, "from", from + "");
        UtilsLog.log("course", action, json);
    }

    // 课程下一节
    public static void logCourseNext(String videoId, int position, float kcal, int time) {
        logCourseEvent("next", videoId, position, kcal, time);
    }

    // 课程计划点击
    public static void logPlanClick(int level, int day) {
        JSONObject json = new JSONObject();
        // Built with JSONObject.put directly, which declares JSONException. On failure the stack
        // trace is printed and the event is still sent with whatever fields were already added.
        try {
            json.put("level", String.valueOf(level));
            json.put("day", String.valueOf(day));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        UtilsLog.log("plan", "click", json);
    }

    // 课程上一节
    public static void logCoursePrevious(String videoId, int position, float kcal, int time) {
        logCourseEvent("previous", videoId, position, kcal, time);
    }

    // 课程开始
    public static void logCourseStart(String videoId, String from, int level, String action) {
        JSONObject json = new JSONObject();
        JsonSerialization(json, "cid", videoId);
        JsonSerialization(json, "from", from);
        // Same plan-only level rule as logCourseDetail; action is written last, after the optional
        // level.
        if (TextUtils.equals(from, "plan")) {
            JsonSerialization(json, "level", level + "");
        }
        JsonSerialization(json, "action", action);
        UtilsLog.log("course", "start", json);
    }

    // 课程语音播报
    public static void logCourseVoice(int switch_val) {
        JSONObject json = new JSONObject();
        // The switch value is sent as text, so 1 becomes "1".
        JsonSerialization(json, "switch", switch_val + "");
        UtilsLog.log("course", "voice", json);
    }

    // 课程阶段开始
    public static void logStageStart(String videoId, int position, float kcal, int time) {
        logCourseEvent("stage", videoId, position, kcal, time);
    }

    // 课程动作开始
    public static void logActionStart(String videoId, int position, float kcal, int time) {
        logCourseEvent("action", videoId, position, kcal, time);
    }

    // 课程暂停
    public static void logPause(String videoId, int position, float kcal, int time) {
        logCourseEvent("pause", videoId, position, kcal, time);
    }

    // 课程继续
    public static void logResume(String videoId, int position, float kcal, int time) {
        logCourseEvent("resume", videoId, position, kcal, time);
    }

    // 课程结束, sent as the exit event
    public static void logEnd(String videoId, int random, int position, float kcal, int time, String from) {
        logCourseExit(videoId, random, position, kcal, time, from);
    }
}
