/*
 * Styles the first occurrence of a substring inside a SpannableString with a color, a click
 * handler, an image or an absolute text size. Each helper finds the substring with indexOf and
 * returns without change when it is absent, so later occurrences stay unstyled.
 */
package cm.lib.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.annotation.NonNull;

public class UtilsSpan {

    /**
     * No-argument hook run when the clickable span is tapped.
     */
    public interface ICallBack {
        void callback();
    }

    public static void setColorSpan(SpannableString spanString, String colorStr, int colorRes) {
        // For "Read the Terms" and "Terms", the start is 9 and the end is 14. colorRes is passed
        // directly to ForegroundColorSpan, which takes a color value, not a resource id.
        int ofStart = spanString.toString().indexOf(colorStr);
        if (ofStart == -1) return;
        spanString.setSpan(
                new ForegroundColorSpan(colorRes),
                ofStart,
                ofStart + colorStr.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public static void setClickSpan(SpannableString spanString, int colorRes, String clickStr, ICallBack callBack) {
        int ofStart = spanString.toString().indexOf(clickStr);
        if (ofStart == -1) return;
        // The hosting TextView needs a movement method such as LinkMovementMethod before taps
        // reach onClick.
        spanString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if (callBack!=null){
                    callBack.callback();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super applies the default link color and underline first, so the two lines below
                // must come after it to override them.
                super.updateDrawState(ds);
                ds.setColor(colorRes);
                ds.setUnderlineText(false);//去除下划线
            }
        }, ofStart, ofStart + clickStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public static void setImageSpan(SpannableString spanString, Context context, String imageStr, int drawableRes) {
        int ofStart = spanString.toString().indexOf(imageStr);
        if (ofStart == -1) return;
        // The image is drawn in place of the matched characters, which keep their length in the
        // text.
        spanString.setSpan(new ImageSpan(context, drawableRes),
                ofStart,
                ofStart + imageStr.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public static void setSizeSpan(SpannableString spanString, String sizeStr, int size) {
        int ofStart = spanString.toString().indexOf(sizeStr);
        if (ofStart == -1) return;
        // true makes size count as density-independent pixels rather than raw pixels.
        spanString.setSpan(new AbsoluteSizeSpan(size, true),
                ofStart,
                ofStart + sizeStr.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

}
