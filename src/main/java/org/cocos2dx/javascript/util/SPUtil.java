/*
 * Stores and reads booleans and ints in the private "game" preferences file, picking the typed
 * call from the value's runtime type.
 */
package org.cocos2dx.javascript.util;

import android.content.Context;
import android.content.SharedPreferences;

/** Booleans and ints kept in the game's SharedPreferences. */
public class SPUtil {
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("game", Context.MODE_PRIVATE);
    }

    /**
     * Any value that is not a Boolean is cast to Integer, so other types throw ClassCastException
     * and null throws when unboxed; apply writes in the background.
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putInt(key, (Integer) value);
        }
        editor.apply();
    }

    /**
     * The default's type picks the getter, so it must match the type stored under key.
     */
    public static Object get(Context context, String key, Object defaultValue) {
        if (defaultValue instanceof Boolean) {
            return sp(context).getBoolean(key, (Boolean) defaultValue);
        }
        return sp(context).getInt(key, (Integer) defaultValue);
    }
}
