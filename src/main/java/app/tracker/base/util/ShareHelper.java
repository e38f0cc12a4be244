package app.tracker.base.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.draratia.app.R;
import com.draratia.app.core.bean.BadgeBean;

/**
 * Shares a badge as text: to one app by its package, or through the system chooser.
 */
public final class ShareHelper {

    public static final String SHARE_FACEBOOK = "com.facebook.katana";
    public static final String SHARE_TWITTER = "com.twitter.android";
    public static final String SHARE_INSTAGRAM = "com.instagram.android";

    public static String buildShareContent(Context context, BadgeBean badge) {
        return badge.getShareTitle() + "\n" + badge.getShareContent() + "\n" + context.getString(R.string.app_name);
    }

    public static Intent textIntent(String content) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, content);
        return intent;
    }

    /** Opens the given app with the text; when it isn't installed the chooser opens instead. */
    public static void shareTo(String packageName, String content, Activity activity) {
        Intent intent = textIntent(content).setPackage(packageName);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            shareMore(content, activity);
        }
    }

    public static void shareMore(String content, Activity activity) {
        activity.startActivity(Intent.createChooser(textIntent(content), null));
    }
}
