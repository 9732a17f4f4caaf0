/*
 * Static wrappers around one private SharedPreferences file. Every call reopens the file through
 * sp(context), so this class keeps no instance or cached state. Writes go through apply(), which
 * updates the in-memory copy at once and saves to disk in the background. setBean and getBean work
 * as a pair: ObjectOutputStream bytes are encoded as NO_WRAP Base64 on the way in, then decoded
 * and read back with ObjectInputStream on the way out.
 */
package com.jaldaria.hzjjcleaningandroidapp.yhutils.sp;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * User settings in one SharedPreferences file. Plain values are stored by type (an Integer as an
 * int, everything else as a String), so a key must always be read with the getter of the type it
 * was written with. Beans are Java-serialized and kept as Base64 text, which lets getBean return the
 * stored object without being told its class.
 */
public class SharePreferenceUtil {

    private static final String FILE_NAME = "hzjj_share_preference";

    /**
     * MODE_PRIVATE keeps the file to this app. Android returns the same SharedPreferences instance
     * for the same name, so calling this on every access does not reload the file.
     */
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * An Integer goes in as an int (read back with getInt); any other value as its string form. A
     * null value removes the key, so the next getString gives the default.
     */
    public static void setValue(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            // Example: setValue(ctx, "k", 5L) stores the string "5", because only an Integer takes
            // the int path. Read that key with getString, since getInt on a string value throws
            // ClassCastException.
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        editor.apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    /**
     * The bean and everything it holds must be Serializable. A bean that cannot be written leaves
     * the key unchanged.
     */
    public static void setBean(Context context, String key, Object bean) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(bean);
            // Closing before toByteArray flushes the object stream's buffered bytes, so the
            // encoded text holds the whole object.
            out.close();
            // NO_WRAP leaves out line breaks so the value is one line. getBean must decode with
            // the same flag.
            sp(context).edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when nothing is stored under the key, and also when the stored copy no longer
     * matches its class (the beans declare no serialVersionUID, so changing their fields makes old
     * copies unreadable); callers then act as if nothing was saved.
     */
    public static Object getBean(Context context, String key) {
        // Reading with a null default separates an absent key from a stored value before any
        // decoding is tried.
        String text = sp(context).getString(key, null);
        if (text == null) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)));
            Object bean = in.readObject();
            in.close();
            return bean;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
