/*
 * Switches the status bar to dark icons through vendor hooks reached by reflection.
 * setMeizuDarkIcon sets a flag bit in a hidden meizuFlags field of the window's layout params.
 * setMiuiDarkIcon uses the light status bar system UI flag on API 23 and above, and otherwise
 * calls a setExtraFlags method on the window. Both return true only when their path ran without an
 * exception, and swallow any failure.
 */
package com.dorremex.fule.util;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class StatusBarUtil {
	
	/**
     * 设置魅族状态栏字体色调
     */
    public static boolean setMeizuDarkIcon(Window window) {
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The flag is a static field, hence the null receiver; OR-ing keeps any meizuFlags
                // bits already set.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                value |= bit;
                meizuFlags.setInt(lp, value);
                // Writing the params back makes the window pick up the changed flags.
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {
                
            }
        }
        return result;
    }
    
    /**
     * 设置小米状态栏字体颜色（6.0 及以上使用系统浅色状态栏）
     */
    public static boolean setMiuiDarkIcon(Window window) {
        boolean result = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        	window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			// Translucent status is cleared and system bar backgrounds are drawn so the light
			// status bar flag takes effect.
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            result = true;
        }else{
            if (window != null) {
            	Class<? extends Window> clazz = window.getClass();
    			try {
    				Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
    				int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
    				Method m = clazz.getMethod("setExtraFlags", int.class, int.class);
    				// Passing the flag as both value and mask sets only that bit.
    				m.invoke(window, darkModeFlag, darkModeFlag);
    				result = true;
    			} catch (Exception e) { }

            }
        	
        }
        return result;
    }
}
