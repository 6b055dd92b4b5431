/*
 * Null-tolerant handling of server strings: emptiness, integers with a default, and epoch times
 * turned into display text.
 */
package com.melmerix.app.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * String helpers for server values.
 */
public class StringUtils {

    public static boolean isEmpty(String str) {
        // Besides null and blanks, the text "null" in any letter case counts as empty.
        return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
    }

    public static int toInt(Object obj) {
        // Null or unparsable values give 0, e.g. "12 " gives 12 and "1.5" gives 0.
        return obj == null ? 0 : toInt(obj.toString(), 0);
    }

    public static int toInt(String str, int defValue) {
        try {
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return defValue;
        }
    }

    /**
     * A time in seconds (or milliseconds) since 1970 as yyyy-MM-dd HH:mm; any other text as it is.
     */
    public static String toTimeString(String time) {
        if (isEmpty(time)) {
            return "";
        }
        try {
            long value = Long.parseLong(time.trim());
            // Values below 10^11 are taken as seconds, e.g. 1500000000 becomes 1500000000000 ms,
            // while a 13-digit value is kept as milliseconds.
            if (value < 100000000000L) {
                value *= 1000;
            }
            // Formats in the device's default time zone and locale.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(value));
        } catch (NumberFormatException e) {
            return time;
        }
    }
}
