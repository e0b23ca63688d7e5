package org.threeten.bp;

import java.time.Instant;

/** Stand-in for ThreeTenBP's instant, over java.time. */
public final class d_2 {
    final Instant instant;

    private d_2(Instant instant) {
        this.instant = instant;
    }

    public static d_2 n() {
        return new d_2(Instant.now());
    }

    public static d_2 p(long epochMilli) {
        return new d_2(Instant.ofEpochMilli(epochMilli));
    }

    public long j() {
        return instant.toEpochMilli();
    }
}
