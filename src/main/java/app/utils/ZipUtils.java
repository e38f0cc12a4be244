/*
 * Copies a zip archive from the app's assets into a folder on disk, entry by entry, creating
 * folders as needed and refusing any entry whose resolved path falls outside that folder.
 */
package app.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtils {

    /**
     * Unpacks an asset archive into the folder, keeping the archive's paths.
     */
    public static void unzipAsset(Context context, String assetName, String outputDir) throws IOException {
        File root = new File(outputDir).getCanonicalFile();
        try (InputStream in = context.getAssets().open(assetName); ZipInputStream zip = new ZipInputStream(in)) {
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                // Canonical paths resolve .. and links, so an entry such as ../x lands outside
                // root, fails the prefix check and stops the whole unpack; files written before it
                // remain.
                File file = new File(root, entry.getName()).getCanonicalFile();
                if (!file.getPath().startsWith(root.getPath())) {
                    throw new IOException("entry outside the folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    int n;
                    // read returns only the current entry's bytes and -1 at its end, so this loop
                    // copies exactly one file.
                    while ((n = zip.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        }
    }
}
