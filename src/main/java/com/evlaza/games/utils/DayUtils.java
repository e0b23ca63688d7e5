package com.evlaza.games.utils;

import com.evlaza.common.utils.TimeUtils;
import com.evlaza.common.utils.prefs.PrefUtils;
import com.evlaza.games.app.config.AppConfig;

public final class DayUtils {
    public static boolean isToday(String key) {
        long utcTime = PrefUtils.getLong(key, 0L);

        if (utcTime == 0) {
            return false;
        }

        org.threeten.bp.o lastUtcDateTime = org.threeten.bp.o.I(org.threeten.bp.d_2.p(utcTime), TimeUtils.ZONE_ID);

        org.threeten.bp.o currentUtcDateTime = org.threeten.bp.o.G(TimeUtils.ZONE_ID);

        if (currentUtcDateTime.k(lastUtcDateTime)) {
            //当前时间在上次记录时间之后

            if (AppConfig.DEBUG) {
                return currentUtcDateTime.D() == lastUtcDateTime.D()
                        && currentUtcDateTime.z() == lastUtcDateTime.z()
                        && currentUtcDateTime.w() == lastUtcDateTime.w()
                        && currentUtcDateTime.x() == lastUtcDateTime.x()
                        //调试时最后一项只比较十位
                        && isSameDecade(currentUtcDateTime.y(), lastUtcDateTime.y());
            } else {
                return currentUtcDateTime.D() == lastUtcDateTime.D()
                        && currentUtcDateTime.z() == lastUtcDateTime.z()
                        && currentUtcDateTime.w() == lastUtcDateTime.w();
            }
        } else {
            return false;
        }
    }

    public static void markToday(String key) {
        PrefUtils.putLong(key, org.threeten.bp.d_2.n().j());
    }

    private static boolean isSameDecade(int a, int b) {
        return (a < 10 && b < 10)
            || (a >= 10 && a < 20 && b >= 10 && b < 20)
            || (a >= 20 && a < 30 && b >= 20 && b < 30)
            || (a >= 30 && a < 40 && b >= 30 && b < 40)
            || (a >= 40 && a < 50 && b >= 40 && b < 50)
            || (a >= 50 && a < 60 && b >= 50 && b < 60);
    }
}
