/*
 * Moves data between org.json objects and Java values or ICMJson objects. Writers call
 * Serialization on ICMJson values and wrap everything else. Readers convert raw values with
 * convert, build ICMJson objects through the registered factories or by reflection in
 * newJsonObject, and fill them with Deserialization. The factory list is shared static state, so
 * addFactory must run before the interface-based read can return an object. The two file methods
 * pair up on the same file name under the app's files directory, one encrypting and one
 * decrypting.
 */
package cm.lib.utils;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cm.lib.core.in.ICMFactory;
import cm.lib.core.in.ICMJson;

/**
 * JSON reads and writes that never throw: a missing or mistyped value gives the default.
 */
public class UtilsJson {

    /**
     * CopyOnWriteArrayList lets readers iterate while another thread adds a factory. The contains
     * check in addFactory keeps each factory once, compared with equals.
     */
    private static final List<ICMFactory> sFactories = new CopyOnWriteArrayList<>();

    /**
     * Factories whose objects JsonUnserialization(json, interface, implement) fills.
     */
    public static void addFactory(ICMFactory factory) {
        if (factory != null && !sFactories.contains(factory)) {
            sFactories.add(factory);
        }
    }

    public static void JsonSerialization(JSONObject json, String key, Object value) {
        if (json == null || key == null) {
            return;
        }
        try {
            // Exceptions from put or Serialization are printed and the key is left unset, so
            // callers never see a failure.
            json.put(key, value instanceof ICMJson ? ((ICMJson) value).Serialization() : JSONObject.wrap(value));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void JsonSerialization(JSONArray array, List list) {
        if (array == null || list == null) {
            return;
        }
        for (Object value : list) {
            array.put(value instanceof ICMJson ? ((ICMJson) value).Serialization() : JSONObject.wrap(value));
        }
    }

    /**
     * Reads key as the type of defaultValue (String, Integer, Long, Double, Float, Boolean,
     * JSONObject, JSONArray).
     */
    @SuppressWarnings("unchecked")
    public static <T> T JsonUnserialization(JSONObject json, String key, T defaultValue) {
        // isNull is also true for a stored JSONObject.NULL, so an explicit null in the data gives
        // the default.
        if (json == null || key == null || !json.has(key) || json.isNull(key)) {
            return defaultValue;
        }
        try {
            // The default's runtime class picks the conversion, and a null default returns the raw
            // value. Example: a key holding the string "12.7" gives Integer 12 with default 0, and
            // "12.7" with default "".
            Object value = convert(json.get(key), defaultValue == null ? null : defaultValue.getClass());
            return value == null ? defaultValue : (T) value;
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Fills the factory-made object of interfaceClass from json and returns it.
     */
    @SuppressWarnings("unchecked")
    public static <T> T JsonUnserialization(JSONObject json, Class<T> interfaceClass, Class<?> implementClass) {
        // Factories are asked in the order they were added. The first non-null object wins, and
        // null comes back when none makes one.
        for (ICMFactory factory : sFactories) {
            Object obj = factory.createInstance(interfaceClass, implementClass);
            if (obj != null) {
                // A null json still returns the created object, just left unfilled.
                if (obj instanceof ICMJson && json != null) {
                    ((ICMJson) obj).Deserialization(json);
                }
                return (T) obj;
            }
        }
        return null;
    }

    /**
     * Makes a new implementClass object from the object under key.
     */
    @SuppressWarnings("unchecked")
    public static <T> T JsonUnserialization(JSONObject json, String key, Class<T> interfaceClass, Class<?> implementClass) {
        if (json == null || key == null) {
            return null;
        }
        JSONObject value = json.optJSONObject(key);
        if (value == null) {
            return null;
        }
        // The implementation class is preferred; a null implementClass falls back to
        // interfaceClass, which then needs a no-argument constructor. A key that is missing or not
        // an object gives null.
        return (T) newJsonObject(value, implementClass != null ? implementClass : interfaceClass);
    }

    /**
     * Appends the array's items to list: values of elementClass, or new implementClass objects
     * filled from the items.
     */
    @SuppressWarnings("unchecked")
    public static void JsonUnserialization(JSONArray array, List list, Class<?> elementClass, Class<?> interfaceClass, Class<?> implementClass) {
        if (array == null || list == null) {
            return;
        }
        for (int i = 0; i < array.length(); i++) {
            try {
                Object item = array.get(i);
                Object value;
                // ICMJson element types are built only from object items; any other item becomes
                // null and is skipped. Other element types go through convert, so a string item
                // "3" with Integer.class adds 3.
                if (ICMJson.class.isAssignableFrom(elementClass)) {
                    value = item instanceof JSONObject ? newJsonObject((JSONObject) item, implementClass != null ? implementClass : elementClass) : null;
                } else {
                    value = convert(item, elementClass);
                }
                if (value != null) {
                    list.add(value);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void JsonUnserialization(JSONObject json, String key, List list, Class<?> elementClass, Class<?> interfaceClass, Class<?> implementClass) {
        if (json == null || key == null) {
            return;
        }
        // optJSONArray gives null for a missing key or a non-array value, which the array overload
        // treats as nothing to add.
        JsonUnserialization(json.optJSONArray(key), list, elementClass, interfaceClass, implementClass);
    }

    public static JSONObject loadJsonFromFileWithDecrypt(Context context, String fileName) {
        try {
            File file = new File(context.getFilesDir(), fileName);
            if (!file.exists()) {
                return null;
            }
            // A missing file gives null, and so does any failure to read, decrypt or parse.
            byte[] buffer = UtilsEncrypt.decryptByBlowFish(Files.readAllBytes(file.toPath()), null);
            if (buffer == null) {
                return null;
            }
            return new JSONObject(new String(buffer, StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean saveJsonToFileWithEncrypt(Context context, String fileName, JSONObject json) {
        if (context == null || json == null) {
            return false;
        }
        byte[] buffer = UtilsEncrypt.encryptByBlowFish(json.toString().getBytes(StandardCharsets.UTF_8), null);
        if (buffer == null) {
            return false;
        }
        // FileOutputStream truncates an existing file, so each save replaces the previous content.
        // Try-with-resources closes the stream on both the success and the failure path.
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), fileName))) {
            out.write(buffer);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private static Object newJsonObject(JSONObject json, Class<?> cls) {
        try {
            Constructor<?> constructor = cls.getDeclaredConstructor();
            // setAccessible lets a private no-argument constructor be used. A class without one
            // throws here, and the method returns null.
            constructor.setAccessible(true);
            Object obj = constructor.newInstance();
            if (obj instanceof ICMJson) {
                ((ICMJson) obj).Deserialization(json);
            }
            return obj;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static Object convert(Object value, Class<?> cls) {
        // A null cls passes the value through untouched, as does a value already of the target
        // type.
        if (cls == null || cls.isInstance(value)) {
            return value;
        }
        if (cls == String.class) {
            return String.valueOf(value);
        }
        if (cls == Boolean.class) {
            // Only string values are parsed, and only "true" in any letter case gives true. Any
            // other non-Boolean value gives null, so the caller falls back to its default.
            return value instanceof String ? Boolean.valueOf((String) value) : null;
        }
        double number;
        if (value instanceof Number) {
            number = ((Number) value).doubleValue();
        } else if (value instanceof String) {
            // parseDouble throws on a non-numeric string; each caller catches it.
            number = Double.parseDouble((String) value);
        } else {
            return null;
        }
        if (cls == Integer.class) {
            // The cast truncates toward zero, so 12.7 gives 12 and -12.7 gives -12. Values beyond
            // the int range clamp to Integer.MAX_VALUE or MIN_VALUE.
            return (int) number;
        } else if (cls == Long.class) {
            // Numbers use longValue directly, so large longs keep their exact value. Strings pass
            // through the double, so one above 2^53 may round.
            return value instanceof Number ? ((Number) value).longValue() : (long) number;
        } else if (cls == Double.class) {
            return number;
        } else if (cls == Float.class) {
            return (float) number;
        }
        return null;
    }
}
