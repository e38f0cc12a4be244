package cm.lib.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

public class UtilsMediaStore {

    /**
     * Adds a saved file to the media store so galleries show it.
     */
    public static void scan(Context context, String path) {
        if (context == null || path == null) {
            return;
        }
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
