/*
 * Reads an Android system property through reflection on the hidden SystemProperties class, giving
 * an empty string when reflection fails.
 */
package com.evlaza.common.utils.system;

public final class SystemPropertyUtils {
    /** android.os.SystemProperties.get(key), or "" when it can't be read */
    public static String get(String key) {
        try {
            return (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
        } catch (ReflectiveOperationException e) {
            return "";
        }
    }
}
