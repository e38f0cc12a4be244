/*
 * Counts rapid taps on a hidden view, where taps less than one second apart build a streak. The
 * fifth counted tap shows a toast with channel and package details, and the eighth turns on local
 * logging.
 */
package app.analytics4;

import android.view.View;

import cm.lib.utils.UtilsLog;
import cm.logic.utils.ToastUtils;
import cm.logic.utils.UtilsLogic;

import java.text.MessageFormat;

public class DebugClickDetector {
    public long lastClickTime;
    public int clickCount;

    public void onHiddenClick(View v) {
        long clickTime = System.currentTimeMillis();
        // A gap of one second or more resets the streak to zero. So the count reaches 5 on the
        // sixth quick tap and 8 on the ninth.
        if (clickTime - lastClickTime < 1000) {
            clickCount++;
            if (clickCount == 5) {
                ToastUtils.show(MessageFormat.format("app:{0}\nvesionCode:{1}\nversionName:{2}\napplicationId:{3}",
                        new Object[]{UtilsLogic.sCMInitConfig.getFlavorChannel() + "_release",
                                Integer.valueOf(-1), "", v.getContext().getPackageName()}));
            } else if (clickCount == 8) {
                UtilsLog.setIsNeedLocalLog(true);
                ToastUtils.show("local log is on!");
            }
        } else {
            clickCount = 0;
        }
        lastClickTime = clickTime;
    }
}
