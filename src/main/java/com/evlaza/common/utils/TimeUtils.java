package com.evlaza.common.utils;

import java.time.ZoneId;
import java.time.ZoneOffset;

public final class TimeUtils {
    public static final ZoneId ZONE_ID = ZoneOffset.UTC;
}
