/*
 * Unlike MMKV, whose getAll throws UnsupportedOperationException, this stub's getAll hands back a
 * copy of every stored key and value.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Tencent MMKV, whose native library won't load on the JVM: one key-value store per
 * id, held in memory and written whole to a file under files/mmkv after every change. It is both
 * the SharedPreferences and its Editor, as the code uses it.
 */
public class MMKV implements SharedPreferences, SharedPreferences.Editor {
    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;

    private static File rootDir;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private final File file;
    private final Map<String, Object> values = new HashMap<>();

    public static String initialize(Context context) {
        rootDir = new File(context.getFilesDir(), "mmkv");
        rootDir.mkdirs();
        return rootDir.getAbsolutePath();
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    public static MMKV mmkvWithID(String id) {
        return mmkvWithID(id, SINGLE_PROCESS_MODE);
    }

    /**
     * The mode argument is ignored: each id gets one store held in this process's memory, whereas
     * MMKV honors MULTI_PROCESS_MODE and keeps the file in step across processes.
     */
    public static synchronized MMKV mmkvWithID(String id, int mode) {
        if (rootDir == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        MMKV kv = instances.get(id);
        if (kv == null || !kv.file.getParentFile().equals(rootDir)) {
            kv = new MMKV(new File(rootDir, id));
            instances.put(id, kv);
        }
        return kv;
    }

    private MMKV(File file) {
        this.file = file;
        if (!file.exists()) return;
        // The file is read in this stub's own DataInputStream layout (an entry count, then key,
        // type char and value per entry), not in MMKV's encoding, so a file the library wrote does
        // not load here and ends up empty.
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            for (int n = in.readInt(); n > 0; n--) {
                String key = in.readUTF();
                switch (in.readChar()) {
                    case 'b': values.put(key, in.readBoolean()); break;
                    case 'i': values.put(key, in.readInt()); break;
                    case 'l': values.put(key, in.readLong()); break;
                    case 'f': values.put(key, in.readFloat()); break;
                    case 'd': values.put(key, in.readDouble()); break;
                    case 's': values.put(key, in.readUTF()); break;
                    default:
                        Set<String> set = new HashSet<>();
                        for (int m = in.readInt(); m > 0; m--) set.add(in.readUTF());
                        values.put(key, set);
                }
            }
        } catch (IOException e) {
            values.clear();
        }
    }

    private synchronized boolean put(String key, Object value) {
        if (value == null) values.remove(key); else values.put(key, value);
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeInt(values.size());
            for (Map.Entry<String, Object> e : values.entrySet()) {
                out.writeUTF(e.getKey());
                Object v = e.getValue();
                if (v instanceof Boolean) { out.writeChar('b'); out.writeBoolean((Boolean) v); }
                else if (v instanceof Integer) { out.writeChar('i'); out.writeInt((Integer) v); }
                else if (v instanceof Long) { out.writeChar('l'); out.writeLong((Long) v); }
                else if (v instanceof Float) { out.writeChar('f'); out.writeFloat((Float) v); }
                else if (v instanceof Double) { out.writeChar('d'); out.writeDouble((Double) v); }
                else if (v instanceof String) { out.writeChar('s'); out.writeUTF((String) v); }
                else {
                    Set<?> set = (Set<?>) v;
                    out.writeChar('S');
                    out.writeInt(set.size());
                    for (Object s : set) out.writeUTF((String) s);
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @SuppressWarnings("unchecked")
    private synchronized <T> T get(String key, T defValue, Class<T> type) {
        Object v = values.get(key);
        return type.isInstance(v) ? (T) v : defValue;
    }

    public boolean encode(String key, boolean value) { return put(key, value); }
    public boolean encode(String key, int value) { return put(key, value); }
    public boolean encode(String key, long value) { return put(key, value); }
    public boolean encode(String key, float value) { return put(key, value); }
    public boolean encode(String key, double value) { return put(key, value); }
    public boolean encode(String key, String value) { return put(key, value); }

    public boolean decodeBool(String key, boolean defValue) { return get(key, defValue, Boolean.class); }
    public int decodeInt(String key, int defValue) { return get(key, defValue, Integer.class); }
    public long decodeLong(String key, long defValue) { return get(key, defValue, Long.class); }
    public String decodeString(String key, String defValue) { return get(key, defValue, String.class); }

    public synchronized boolean containsKey(String key) { return values.containsKey(key); }

    // SharedPreferences
    @Override public synchronized Map<String, ?> getAll() { return new HashMap<>(values); }
    @Override public String getString(String key, String defValue) { return get(key, defValue, String.class); }
    @SuppressWarnings("unchecked")
    @Override public Set<String> getStringSet(String key, Set<String> defValues) { return get(key, defValues, Set.class); }
    @Override public int getInt(String key, int defValue) { return get(key, defValue, Integer.class); }
    @Override public long getLong(String key, long defValue) { return get(key, defValue, Long.class); }
    @Override public float getFloat(String key, float defValue) { return get(key, defValue, Float.class); }
    @Override public boolean getBoolean(String key, boolean defValue) { return get(key, defValue, Boolean.class); }
    @Override public boolean contains(String key) { return containsKey(key); }
    @Override public Editor edit() { return this; }
    @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        throw new UnsupportedOperationException("Not implement in MMKV");
    }
    @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        throw new UnsupportedOperationException("Not implement in MMKV");
    }

    // SharedPreferences.Editor: every change is written at once.
    @Override public Editor putString(String key, String value) { put(key, value); return this; }
    @Override public Editor putStringSet(String key, Set<String> values) { put(key, values == null ? null : new HashSet<>(values)); return this; }
    @Override public Editor putInt(String key, int value) { put(key, value); return this; }
    @Override public Editor putLong(String key, long value) { put(key, value); return this; }
    @Override public Editor putFloat(String key, float value) { put(key, value); return this; }
    @Override public Editor putBoolean(String key, boolean value) { put(key, value); return this; }
    @Override public Editor remove(String key) { put(key, null); return this; }
    @Override public synchronized Editor clear() {
        values.clear();
        put("", null);
        return this;
    }
    @Override public boolean commit() { return true; }
    @Override public void apply() { }
}
