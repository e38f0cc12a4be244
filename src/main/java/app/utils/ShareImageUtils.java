/*
 * Writes a Bitmap as a JPEG at quality 60 into a share folder under the external storage root,
 * named by the current millisecond. It then sends a media-scanner broadcast for the new file.
 * Returns the result of compress, or false when an IOException occurs.
 */
package app.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareImageUtils {
    public static boolean saveShareImage(Context context, Bitmap bitmap) {
        String sdCardRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
        File fileDir = new File(sdCardRoot + File.separator + "share");
        if (!fileDir.exists()) {
            // mkdir creates only this last folder. If the folder is still missing, opening the
            // stream throws and the method returns false.
            fileDir.mkdir();
        }

        String fileName = System.currentTimeMillis()+".jpg";
        File targetFile = new File(fileDir,fileName);
        try {
            FileOutputStream outputStream = new FileOutputStream(targetFile);
            boolean compressed = bitmap.compress(Bitmap.CompressFormat.JPEG,60,outputStream);
            outputStream.flush();
            outputStream.close();

            Uri uri = Uri.fromFile(targetFile);
            // ACTION_MEDIA_SCANNER_SCAN_FILE asks the media scanner to index this file so that
            // media apps can list it.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,uri));

            // false here means compress reported failure even though the file was already created.
            return compressed;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;

    }
}
