/*
 * Records and checks a once-per-day marker kept under a preference key as epoch milliseconds.
 * markToday stores the current instant. isToday converts the stored instant and the current time
 * to local date-times in TimeUtils.ZONE_ID and compares them. In DEBUG builds the period shrinks
 * from a calendar day to a ten-minute block of one hour, so daily logic can be tested quickly.
 */
package com.evlaza.games.utils;

import com.evlaza.common.utils.TimeUtils;
import com.evlaza.common.utils.prefs.PrefUtils;
import com.evlaza.games.app.config.AppConfig;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;

public final class DayUtils {
    public static boolean isToday(String key) {
        long utcTime = PrefUtils.getLong(key, 0L);

        // A missing key reads as 0, so a marker that was never set is never "today".
        if (utcTime == 0) {
            return false;
        }

        // Both times use TimeUtils.ZONE_ID, so the day boundary is that zone's midnight and not
        // the device's.
        LocalDateTime lastUtcDateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(utcTime), TimeUtils.ZONE_ID);

        LocalDateTime currentUtcDateTime = LocalDateTime.now(TimeUtils.ZONE_ID);

        // If the current time equals or precedes the stored one, for example after the clock was
        // set back, the result is false.
        if (currentUtcDateTime.isAfter(lastUtcDateTime)) {
            //当前时间在上次记录时间之后

            if (AppConfig.DEBUG) {
                // DEBUG example: a marker at 14:03 and a check at 14:07 fall in the same block (0
                // to 9) and return true; a check at 14:12 returns false.
                return currentUtcDateTime.getYear() == lastUtcDateTime.getYear()
                        && currentUtcDateTime.getMonthValue() == lastUtcDateTime.getMonthValue()
                        && currentUtcDateTime.getDayOfMonth() == lastUtcDateTime.getDayOfMonth()
                        && currentUtcDateTime.getHour() == lastUtcDateTime.getHour()
                        //调试时最后一项只比较十位
                        && isSameDecade(currentUtcDateTime.getMinute(), lastUtcDateTime.getMinute());
            } else {
                return currentUtcDateTime.getYear() == lastUtcDateTime.getYear()
                        && currentUtcDateTime.getMonthValue() == lastUtcDateTime.getMonthValue()
                        && currentUtcDateTime.getDayOfMonth() == lastUtcDateTime.getDayOfMonth();
            }
        } else {
            return false;
        }
    }

    public static void markToday(String key) {
        // Stores the current instant, which isToday later compares against the clock in
        // TimeUtils.ZONE_ID.
        PrefUtils.putLong(key, Instant.now().toEpochMilli());
    }

    private static boolean isSameDecade(int a, int b) {
        // Minutes 0 to 59 fall into six blocks of ten; for this range, this matches a / 10 == b /
        // 10.
        return (a < 10 && b < 10)
            || (a >= 10 && a < 20 && b >= 10 && b < 20)
            || (a >= 20 && a < 30 && b >= 20 && b < 30)
            || (a >= 30 && a < 40 && b >= 30 && b < 40)
            || (a >= 40 && a < 50 && b >= 40 && b < 50)
            || (a >= 50 && a < 60 && b >= 50 && b < 60);
    }
}
