// Stands in for the app's network/storage library (com.cheers.okhttplibrary), which is not served.
package com.cheers.okhttplibrary.d.e;

import android.content.Context;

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
public class a_2 {

    private static a_2 instance;

    private final Map<String, Object> memory = new HashMap<>();

    private final File dir;

    private a_2(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    /**
     * Set-up: a new cache over the app's files dir.
     */
    public static void a(Context context) {
        instance = new a_2(new File(context.getApplicationContext().getFilesDir(), "cache"));
    }

    public static a_2 a() {
        return instance;
    }

    /**
     * Puts the value in memory and on disk.
     */
    public void a(String key, Object value) {
        memory.put(key, value);
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(dir, key)))) {
            out.writeObject(value);
        } catch (Exception e) {
            com.cheers.okhttplibrary.d.b_2.c("cache write failed: " + key + " " + e);
        }
    }

    /**
     * The value put under the key (the same object while this instance lives, else read from
     * disk), or def when there is none.
     */
    @SuppressWarnings("unchecked")
    public <T> T b(String key, T def) {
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
            com.cheers.okhttplibrary.d.b_2.c("cache read failed: " + key + " " + e);
            return def;
        }
    }

    /**
     * Removes the key from memory and disk.
     */
    public void a(String key) {
        memory.remove(key);
        new File(dir, key).delete();
    }
}
