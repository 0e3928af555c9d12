/*
 * Writes info-level messages tagged "fk" to the Android log while enabled is true.
 */
package com.dorremex.fule.util;

import android.util.Log;

public final class LogUtil {
	private static boolean enabled = true;
	public static void log(String msg) {
		if (enabled) {
			Log.i("fk", msg);
		}
	}
}
