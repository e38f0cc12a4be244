/*
 * Shows toasts from the application context, which CMLogicFactory provides. Three synchronized
 * show overloads share one cached Toast, so a new message replaces the text of the current one
 * instead of stacking another. showShortToast builds a separate toast each time, but only while
 * the given activity is still alive. canShowHW reads the EMUI version string from RomUtil and
 * reports whether its major number is 8 or higher.
 */
package cm.logic.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.Toast;

import cm.logic.CMLogicFactory;


public class ToastUtils {

    /**
     * The shared toast is created lazily by the first show call and reused after that. It is only
     * read and written inside the synchronized methods.
     */
    public static Toast mToast;
    /**
     * 273, with the next two constants following as 274 and 275.
     */
    public static final int KEY_CUSTOM_TOAST_NORMAL = 273;
    public static final int KEY_CUSTOM_TOAST_LOCK = KEY_CUSTOM_TOAST_NORMAL + 1;
    public static final int KEY_CUSTOM_TOAST_NOTIFICATION = KEY_CUSTOM_TOAST_NORMAL + 2;

    /**
     * The duration only takes effect when the shared toast is first created. Later calls change
     * only its text and keep the duration it was created with.
     */
    public static synchronized void show(String msg, int duration) {
        try {
            if (mToast == null) {
                mToast = Toast.makeText(CMLogicFactory.getApplication(), msg, duration);
            } else {
                mToast.setText(msg);
            }
            mToast.show();
        } catch (Exception ignored) {
        }
    }

    /**
     * BadTokenException is dropped silently; any other failure is printed. The string overloads
     * swallow every exception.
     */
    public static synchronized void show(int msgID) {
        try {
            if (mToast == null) {
                mToast = Toast.makeText(CMLogicFactory.getApplication(), msgID, Toast.LENGTH_SHORT);
            } else {
                mToast.setText(msgID);
            }
            mToast.show();
        } catch (WindowManager.BadTokenException ignored) {
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("ShowToast")
    public static synchronized void show(String msg) {
        try {
            if (mToast == null) {
                mToast = Toast.makeText(CMLogicFactory.getApplication(), msg, Toast.LENGTH_SHORT);
            } else {
                mToast.setText(msg);
            }
            mToast.show();
        } catch (Exception ignored) {
        }
    }

    /**
     * The activity is checked only to skip finished or destroyed screens. The toast itself uses
     * the application context and a local instance, so it never touches the shared mToast.
     */
    public static void showShortToast(Activity activity, String toast) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        try {
            Toast mToast;
            mToast = Toast.makeText(CMLogicFactory.getApplication(), toast, Toast.LENGTH_SHORT);
            mToast.show();
        } catch (WindowManager.BadTokenException ignored) {
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any parse failure falls back to false. "EmotionUI_" with nothing after it splits to a single
     * element, so index 1 throws. A version starting with a non-digit leaves end at 0, and
     * parseInt("") throws.
     */
    public static boolean canShowHW(){
        boolean canHW = false;
        try{
            if(RomUtil.isEmui()){//华为rom
                String rom=RomUtil.getVersion();
                if(rom.contains("EmotionUI_")){//华为定制ui
                    String version=rom.split("_")[1];
                    if(!TextUtils.isEmpty(version)){
                        // 取开头的全部数字作为主版本号
                        int end=0;
                        // Trace: "EmotionUI_8.0.0" splits to "8.0.0", the loop stops at the dot
                        // with end 1, and "8" parses to 8, which passes the check. Multi-digit
                        // majors like "10.1" give 10.
                        while(end<version.length()&&Character.isDigit(version.charAt(end))){
                            end++;
                        }
                        int preVersion=Integer.parseInt(version.substring(0,end));
                        if(preVersion>=8) {//emui 8以上
                            canHW = true;
                        }
                    }
                }
            }
            return canHW;
        }catch (Exception e){
            return canHW;//出错，用默认值false
        }
    }
}
