package app.weather.data;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import app.pull.PullFactory;
import cm.lib.utils.UtilsEncrypt;

/**
 * Keeps serializable objects under a key, one file each in the app's cache folder.
 */
public class FileCache {

    private static File file(String key) {
        File dir = new File(PullFactory.getApplication().getCacheDir(), "weather_cache");
        dir.mkdirs();
        return new File(dir, UtilsEncrypt.encryptByMD5(key));
    }

    /**
     * Null when nothing is kept under the key or the file can't be read.
     */
    public static Object readCache(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void writeCache(String key, Serializable value) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
            out.writeObject(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
