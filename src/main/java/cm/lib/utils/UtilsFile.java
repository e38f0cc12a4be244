/*
 * Small path helpers over java.io.File that treat an empty path as absent: isExists gives false,
 * getName gives null and getSize gives 0.
 */
package cm.lib.utils;

import android.text.TextUtils;

import java.io.File;

public class UtilsFile {

    public static String makePath(String dir, String name) {
        // getAbsolutePath resolves a relative dir against the process working directory.
        return new File(dir, name).getAbsolutePath();
    }

    public static boolean isExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /**
     * The last part of the path, or null for an empty path.
     */
    public static String getName(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        return new File(path).getName();
    }

    public static boolean createDirectory(String parent, String child) {
        File dir = new File(parent, child);
        // True when the directory already exists or was just created. False when the path is a
        // regular file or creation fails.
        return dir.isDirectory() || dir.mkdirs();
    }

    /**
     * Bytes in the file, or in all files under the directory.
     */
    public static long getSize(String path) {
        return TextUtils.isEmpty(path) ? 0 : getSize(new File(path));
    }

    private static long getSize(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null for a path that does not exist or cannot be read, which counts as
        // 0 bytes.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }
}
