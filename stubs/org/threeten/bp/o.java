package org.threeten.bp;

import java.time.LocalDateTime;
import java.time.ZoneId;

/** Stand-in for ThreeTenBP's local date-time, over java.time. */
public final class o {
    private final LocalDateTime time;

    private o(LocalDateTime time) {
        this.time = time;
    }

    public static o G(ZoneId zone) {
        return new o(LocalDateTime.now(zone));
    }

    public static o I(d_2 instant, ZoneId zone) {
        return new o(LocalDateTime.ofInstant(instant.instant, zone));
    }

    /** whether this is after other */
    public boolean k(o other) {
        return time.isAfter(other.time);
    }

    public int D() { return time.getYear(); }
    public int z() { return time.getMonthValue(); }
    public int w() { return time.getDayOfMonth(); }
    public int x() { return time.getHour(); }
    public int y() { return time.getMinute(); }
}
