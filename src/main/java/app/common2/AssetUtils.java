/*
 * Reads an asset into a String using the platform default charset, with the buffer sized from
 * available(); any failure, such as a missing asset, returns an empty string.
 */
package app.common2;

import android.content.Context;

import java.io.InputStream;

public class AssetUtils {

    public static String readAssetText(Context context, String path) {
        try (InputStream inputStream = context.getAssets().open(path)) {
            int length = inputStream.available();
            byte[] buffer = new byte[length];
            inputStream.read(buffer);
            return new String(buffer);
        } catch (Exception e) {
            return "";
        }
    }
}
