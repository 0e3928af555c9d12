/*
 * Wraps the private "fk_data" SharedPreferences file. put stores a value with the putter matching
 * its runtime type, and the getters read a string, the "userId" int and the "isLogin" flag with
 * defaults of empty, 0 and false. Writes go through EditorApplier, which calls apply() when the
 * Editor class has it and otherwise falls back to commit(); clear wipes every key in the same
 * file.
 */
package com.dorremex.fule.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class SpUtils {
    
    public static void put(Context context, String key, Object data) {
        SharedPreferences.Editor editor = context.getSharedPreferences("fk_data", Context.MODE_PRIVATE).edit();

        // Types are checked in this order; any other type, such as a Double, is stored as its
        // toString() text, and null is stored as an empty string, so getString later returns ""
        // for it.
        if(data instanceof String) {
            editor.putString(key, (String) data);
        } else if(data instanceof Integer) {
            editor.putInt(key, (Integer) data);
        } else if(data instanceof Boolean) {
            editor.putBoolean(key, (Boolean) data);
        } else if(data instanceof Float) {
            editor.putFloat(key, (Float) data);
        } else if(data instanceof Long) {
            editor.putLong(key, (Long) data);
        } else if(data == null) {
            editor.putString(key, "");
        } else {
            editor.putString(key, data.toString());
        }

        EditorApplier.apply(editor);
    }

    private static final class EditorApplier {
        /**
         * Looked up once, when EditorApplier is first used; stays null if Editor has no public
         * apply().
         */
        private static final Method applyMethod = findApplyMethod();

        private static Method findApplyMethod() {
            try {
                return SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException ex) {
            }
            return null;
        }

        public static void apply(SharedPreferences.Editor editor) {
            try {
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (InvocationTargetException | IllegalArgumentException | IllegalAccessException ignored) {
            }
            // Reached when apply() is missing or its reflective call threw; commit() writes
            // synchronously.
            editor.commit();
        }
    }
    
    /**
     * 获取保存的字符串，不存在时返回空字符串
     * @param context
     * @param key 键
     * @return 保存的字符串
     */
    public static String getString(Context context,String key) {
        SharedPreferences sp =  context.getSharedPreferences("fk_data",
                Context.MODE_PRIVATE);
        return sp.getString(key, "");
    }

    public static int getUserId(Context context){
        SharedPreferences sp =  context.getSharedPreferences("fk_data",
                Context.MODE_PRIVATE);
        // Returns 0 when no userId is stored; a value saved under that key with another type makes
        // getInt throw ClassCastException.
        return sp.getInt("userId", 0);
    }

    public static boolean isLogin(Context context){
        SharedPreferences sp =  context.getSharedPreferences("fk_data",
                Context.MODE_PRIVATE);
        return sp.getBoolean("isLogin", false);
    }
    //清理所有保存的数据
    public static  void clear(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences("fk_data", Context.MODE_PRIVATE).edit();
        editor.clear();
        EditorApplier.apply(editor);
    }

    
}
