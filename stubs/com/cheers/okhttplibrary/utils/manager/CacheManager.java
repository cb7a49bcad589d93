// Stands in for the app's network/storage library (com.cheers.okhttplibrary), which is not served.
package com.cheers.okhttplibrary.utils.manager;

import android.content.Context;

import com.cheers.okhttplibrary.utils.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Key/value cache: the objects in memory, and each one also written with Java serialization to
 * the app's files dir (cache/KEY), so a new instance after a restart reads it back.
 */
public class CacheManager {

    private static CacheManager instance;

    private final Map<String, Object> memory = new HashMap<>();

    private final File dir;

    private CacheManager(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    /**
     * Set-up: a new cache over the app's files dir.
     */
    public static void init(Context context) {
        instance = new CacheManager(new File(context.getApplicationContext().getFilesDir(), "cache"));
    }

    public static CacheManager getInstance() {
        return instance;
    }

    /**
     * Puts the value in memory and on disk.
     */
    public void put(String key, Object value) {
        memory.put(key, value);
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(dir, key)))) {
            out.writeObject(value);
        } catch (Exception e) {
            LogUtils.i("cache write failed: " + key + " " + e);
        }
    }

    /**
     * The value put under the key (the same object while this instance lives, else read from
     * disk), or def when there is none.
     */
    @SuppressWarnings("unchecked")
    public <T> T get(String key, T def) {
        if (memory.containsKey(key)) {
            return (T) memory.get(key);
        }
        File file = new File(dir, key);
        if (!file.exists()) {
            return def;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            Object value = in.readObject();
            memory.put(key, value);
            return (T) value;
        } catch (Exception e) {
            LogUtils.i("cache read failed: " + key + " " + e);
            return def;
        }
    }

    /**
     * Removes the key from memory and disk.
     */
    public void remove(String key) {
        memory.remove(key);
        new File(dir, key).delete();
    }
}
