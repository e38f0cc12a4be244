/*
 * Builds JSON payloads describing which card was shown or clicked, alongside the other cards
 * offered, and logs them through UtilsLog under logTag. joinCardNames and getCardName turn integer
 * card types into name strings for those payloads. reportReturn logs a separate event with no
 * payload.
 */
package app.anim.log;

import cm.lib.utils.UtilsJson;
import cm.lib.utils.UtilsLog;

import java.util.List;

import org.json.JSONObject;

public class CardReporter {

    /**
     * The tag shared by the show and click events. It is public, static and not final, so other
     * code can reassign it for later events.
     */
    public static String logTag = "result";

    /**
     * 上报卡片展示
     */
    public static void reportShow(List<Integer> others, int show,String source){
        JSONObject jsonObject = new JSONObject();
        // "card" holds a single quoted, comma-joined string rather than a JSON array.
        UtilsJson.JsonSerialization(jsonObject,"card",joinCardNames(others));
        UtilsJson.JsonSerialization(jsonObject,"type", getCardName(show));
        UtilsJson.JsonSerialization(jsonObject,"from", source);
        UtilsLog.log(logTag,"show",jsonObject);
    }

    /**
     * 上报卡片点击
     */
    public static void reportClick(List<Integer> others, int show,int click,String source){
        JSONObject jsonObject = new JSONObject();
        UtilsJson.JsonSerialization(jsonObject,"card",joinCardNames(others));
        UtilsJson.JsonSerialization(jsonObject,"type", getCardName(show));
        UtilsJson.JsonSerialization(jsonObject,"click", getCardName(click));
        UtilsJson.JsonSerialization(jsonObject,"from", source);
        UtilsLog.log(logTag,"click",jsonObject);

    }

    /**
     * 上报返回点击
     */
    public static void reportReturn(){
        // This event uses its own "return" tag instead of logTag and sends a null payload.
        UtilsLog.log("return","click",null);
    }

    /**
     * Wraps each name in single quotes and separates them with commas: for example, [0, 3] gives
     * 'Clear','battery'. An empty list gives "", and a null list throws NullPointerException at
     * size().
     */
    public static String joinCardNames(List<Integer> others){
        StringBuilder builder = new StringBuilder();
        for(int i = 0;i<others.size();i++){
            builder.append("'");
            builder.append(getCardName(others.get(i)));
            // Only the last element gets a closing quote with no comma, so the result has no
            // trailing comma.
            if(i == others.size() - 1)
                builder.append("'");
            else
                builder.append("',");
        }
        return builder.toString();
    }

    /**
     * Any type without a case, such as 10 or 12, returns the empty string.
     */
    public static String getCardName(int cardType){
        String cardName = "";
        switch (cardType){
            case 0:
                cardName = "Clear";
                break;
            case 1:
                cardName = "boost";
                break;
            case 9:
                cardName = "security";
                break;
            case 8:
                cardName = "download_clean";
                break;
            case 6:
                cardName = "weixin";
                break;
            case 2:
                cardName = "Cool";
                break;
            case 11:
                cardName = "Acceleration";
                break;
            case 13:
                cardName = "Velocity";
                break;
            case 15:
                cardName = "Move";
                break;
            case 16:
                cardName = "safe";
                break;
            case 14:
                cardName = "Rubbing";
                break;
            case 5:
                cardName = "optimize";
                break;
            case 4:
                cardName = "deep_clean";
                break;
            case 7:
                cardName = "shortvideo";
                break;
            case 3:
                cardName = "battery";
                break;
        }
        return cardName;
    }

}
